/*
 * Drives a timed dash ability for players, run once per player tick and kept entirely in the mod's
 * synced per-player capability fields. While IsDashing is set, the first eligible tick launches
 * the player and plays a dashing sound. Every dashing tick also scans a small box around the
 * player: any Mob found there, or any Player not itself dashing, is launched the same way, and the
 * dash ends with a 300-tick DashCooldown and an 80-tick DashHitBoost. Without a hit, GroundDelay
 * counts the dash down and ends it at 0. DashCooldown and DashHitBoost then count down on every
 * call, driving a ready message and a temporary speed value, and each capability write is followed
 * by a sync call.
 */
package net.mcreator.outcomememoriescreammoveset.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.outcomememoriescreammoveset.network.OutcomeMemoriesCreamMovesetModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class DashingStartProcedure {
	/**
	 * Handles only the END phase, so the procedure runs once per player tick instead of once per
	 * phase; the event is passed through but never read below.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry for callers without an event; since the body never reads the event, it behaves the
	 * same as the tick path.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * A null entity is ignored. Every read fetches the capability again and falls back to a new
	 * PlayerVariables when it is absent, while every write goes through ifPresent. An entity
	 * without the capability therefore reads fresh values and keeps none of the writes; with it,
	 * each write is visible to the reads that follow in the same call.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OutcomeMemoriesCreamMovesetModVariables.PlayerVariables())).IsDashing) {
			// Dashed limits the launch to one per dash, while GroundDelay stays above 0 for
			// several ticks.
			if ((entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OutcomeMemoriesCreamMovesetModVariables.PlayerVariables())).GroundDelay > 0
					&& !(entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OutcomeMemoriesCreamMovesetModVariables.PlayerVariables())).Dashed) {
				entity.m_5997_(entity.m_20154_().f_82479_, 0.5, entity.m_20154_().f_82481_);
				{
					boolean _setval = true;
					entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Dashed = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The sound call differs by side, one form for a server level and a local one for
				// a client level, with the same sound, volume and pitch.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("outcome_memories_cream_moveset:dashing")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("outcome_memories_cream_moveset:dashing")),
								SoundSource.PLAYERS, 1, 1, false);
					}
				}
			}
			// The scan runs on every dashing tick, before GroundDelay is counted down, so a tick
			// that launches can also hit.
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Sorting nearest first puts the dasher, at distance 0 from the centre, ahead of the
			// others, so it is checked while its own IsDashing is still true and before any hit
			// clears it.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The push uses the dasher's values, not the target's. Each Mob found repeats the
				// same end-of-dash writes, so two hits in one tick leave the same state as one.
				if (entityiterator instanceof Mob) {
					entityiterator.m_5997_(entity.m_20154_().f_82479_, 0.5, entity.m_20154_().f_82481_);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("outcome_memories_cream_moveset:dash_hit")), SoundSource.PLAYERS, 1, 1.2f);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("outcome_memories_cream_moveset:dash_hit")), SoundSource.PLAYERS, 1, 1.2f, false);
						}
					}
					{
						// Clearing IsDashing and Dashed means the next tick skips this block. The
						// IsDashing check below also fails in this same call, so no cooldown text
						// is sent for a hit.
						boolean _setval = false;
						entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.IsDashing = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = false;
						entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Dashed = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// 300 ticks is 15 seconds at 20 ticks per second, which matches the
						// cooldown chat text below.
						double _setval = 300;
						entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.DashCooldown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// GroundDelay is set to 0 so the end-of-dash block below also sees the
						// dash as over on this same tick.
						double _setval = 0;
						entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.GroundDelay = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// DashHitBoost counts down once per tick below. The raised speed set at
						// the end lasts while it stays above 1.
						double _setval = 80;
						entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.DashHitBoost = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// A Player in reach is hit unless it is dashing itself, so the dasher, which is
				// always in its own box, is passed over while its dash runs.
				if (entityiterator instanceof Player && !(entityiterator.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OutcomeMemoriesCreamMovesetModVariables.PlayerVariables())).IsDashing) {
					// A Player is never a Mob, so at most one of the two branches runs per entity;
					// this branch does the same push, sound and writes as the Mob one.
					entityiterator.m_5997_(entity.m_20154_().f_82479_, 0.5, entity.m_20154_().f_82481_);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("outcome_memories_cream_moveset:dash_hit")), SoundSource.PLAYERS, 1, 1.2f);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("outcome_memories_cream_moveset:dash_hit")), SoundSource.PLAYERS, 1, 1.2f, false);
						}
					}
					{
						boolean _setval = false;
						entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.IsDashing = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = false;
						entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Dashed = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 300;
						entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.DashCooldown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 0;
						entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.GroundDelay = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 80;
						entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.DashHitBoost = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
		if ((entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OutcomeMemoriesCreamMovesetModVariables.PlayerVariables())).IsDashing) {
			// GroundDelay only counts down while dashing and stops at 0. With a start of 3, the
			// call with the launch leaves 2, the next leaves 1, and the third leaves 0 and ends
			// the dash below in that same call.
			if ((entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OutcomeMemoriesCreamMovesetModVariables.PlayerVariables())).GroundDelay > 0) {
				{
					double _setval = (entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OutcomeMemoriesCreamMovesetModVariables.PlayerVariables())).GroundDelay - 1;
					entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.GroundDelay = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// A dash started with GroundDelay already at 0 never launches, because the launch
			// needs it above 0. It ends here with the full cooldown.
			if ((entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OutcomeMemoriesCreamMovesetModVariables.PlayerVariables())).GroundDelay == 0) {
				{
					// The dash ends with both flags cleared and the 300-tick cooldown, and a
					// player gets the cooldown text. Because this runs after the scan, a hit on
					// this tick clears IsDashing first and skips this block.
					double _setval = 300;
					entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DashCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.IsDashing = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Dashed = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Cooldown 15 Seconds before you can dash again!"), false);
			}
		}
		// DashCooldown drops by 1 on every call, dashing or not, and stops at 0; a value of 300
		// set earlier in this same call is already 299 when the call ends.
		if ((entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OutcomeMemoriesCreamMovesetModVariables.PlayerVariables())).DashCooldown > 0) {
			{
				double _setval = (entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OutcomeMemoriesCreamMovesetModVariables.PlayerVariables())).DashCooldown - 1;
				entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DashCooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// DashHitBoost counts down the same way, so 80 set on a hit reads 79 at the speed check
		// below in that call.
		if ((entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OutcomeMemoriesCreamMovesetModVariables.PlayerVariables())).DashHitBoost > 0) {
			{
				double _setval = (entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OutcomeMemoriesCreamMovesetModVariables.PlayerVariables())).DashHitBoost - 1;
				entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DashHitBoost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The ready text goes out on the one call that leaves DashCooldown at 1: after 300 is set,
		// that is 298 calls later, one call before it reaches 0.
		if ((entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OutcomeMemoriesCreamMovesetModVariables.PlayerVariables())).DashCooldown == 1) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Dash Ability is ready for use!"), false);
		}
		// While IsHealing is true, the speed is left alone. If the counter passes 1 during
		// healing, the 0.1 reset below is missed and speed stays at 0.15 until something else
		// sets it.
		if (!(entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OutcomeMemoriesCreamMovesetModVariables.PlayerVariables())).IsHealing) {
			// The speed value is set again to 0.15 on each call while the counter is above 1, and
			// to 0.1 on the single call that leaves it at 1, and only for a living entity that has
			// the attribute. After a hit that is 78 calls at 0.15, for 79 down to 2, then one call
			// at 0.1; at 0 neither branch runs.
			if ((entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OutcomeMemoriesCreamMovesetModVariables.PlayerVariables())).DashHitBoost > 1) {
				if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22279_))
					_entity.m_21051_(Attributes.f_22279_).m_22100_(0.15);
			} else if ((entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OutcomeMemoriesCreamMovesetModVariables.PlayerVariables())).DashHitBoost == 1) {
				if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22279_))
					_entity.m_21051_(Attributes.f_22279_).m_22100_(0.1);
			}
		}
	}
}

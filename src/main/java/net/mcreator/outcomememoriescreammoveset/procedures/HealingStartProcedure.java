/*
 * Runs the heal ability started by HealingProcedure once per player at the end of each player
 * tick, using the synced player variables as a state machine. HealingTimer counts 200 ticks of
 * active healing. On its first tick the caster gets 5 health and an effect. While IsHealing is
 * set, a pulse heals nearby damaged non-monster creatures and non-healing players by 5 each
 * whenever DelayHeal is 0, and awards the caster experience. When the timer reaches 0 the ability
 * ends and HealCooldown counts down 300 ticks before HealingProcedure will start it again. The
 * checks run in a fixed order each tick, and later countdowns act on values that earlier steps
 * just set.
 */
package net.mcreator.outcomememoriescreammoveset.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.outcomememoriescreammoveset.network.OutcomeMemoriesCreamMovesetModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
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
public class HealingStartProcedure {
	/**
	 * Only the END phase is handled, so each counter moves once per tick; the event fires on both
	 * logical sides, so client and server each run this logic.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Public entry with no event; it shares the private body with the tick handler.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The timer is still at its starting 200 only on the first run after HealingProcedure sets
		// it, because the decrement further down comes later in the same call; this gives the
		// caster a one-off +5 health and a 200-tick effect.
		if ((entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new OutcomeMemoriesCreamMovesetModVariables.PlayerVariables())).HealingTimer == 200) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 5);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 200, 1, false, false));
		}
		// A pulse needs DelayHeal at 0. HealingProcedure sets it to 20, so the first pulse lands
		// 20 ticks in. Each successful heal resets it to 20, and the countdown below drops it to
		// 19 in the same call, giving one pulse every 20 ticks. If nothing in range is healed, it
		// stays 0 and the scan repeats every tick.
		if ((entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new OutcomeMemoriesCreamMovesetModVariables.PlayerVariables())).HealingTimer > 0
				&& (entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new OutcomeMemoriesCreamMovesetModVariables.PlayerVariables())).IsHealing
				&& (entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new OutcomeMemoriesCreamMovesetModVariables.PlayerVariables())).DelayHeal == 0) {
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// Every entity within 3 blocks of the caster's position, nearest first by squared
				// distance; the caster itself is included at distance 0.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Skips anyone at full health; non-living entities read -1 on both sides of
					// the comparison, so they are skipped too.
					if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) != (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) {
						{
							// Creature branch: players and monsters are excluded here, and players
							// are handled by the branch below.
							if (!(entityiterator instanceof Monster) && !(entityiterator instanceof Player)) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 5);
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("outcome_memories_cream_moveset:heal_ping")), SoundSource.PLAYERS, 1,
												(float) Mth.m_216263_(RandomSource.m_216327_(), 1, 1.3));
									} else {
										_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("outcome_memories_cream_moveset:heal_ping")), SoundSource.PLAYERS, 1,
												(float) Mth.m_216263_(RandomSource.m_216327_(), 1, 1.3), false);
									}
								}
								{
									// This is rewritten for each entity healed in the pulse,
									// always with the same value, so several heals still give one
									// 20-tick gap.
									double _setval = 20;
									entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DelayHeal = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// Experience goes only to the caster, 5 per creature and 10 per
								// player healed; the chat line is sent on the server side only.
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Healing Creature: +5 Exp"), false);
								if (entity instanceof Player _player)
									_player.m_6756_(5);
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 10, 1, false, false));
							}
						}
						// Only players whose own CancelSelfHeal is false are healed, so the
						// caster, who set it true when starting, is left out, as is any other
						// player in the middle of healing.
						if (entityiterator instanceof Player && !(entityiterator.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new OutcomeMemoriesCreamMovesetModVariables.PlayerVariables())).CancelSelfHeal) {
							{
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 5);
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("outcome_memories_cream_moveset:heal_ping")), SoundSource.PLAYERS, 1,
												(float) Mth.m_216263_(RandomSource.m_216327_(), 1, 1.3));
									} else {
										_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("outcome_memories_cream_moveset:heal_ping")), SoundSource.PLAYERS, 1,
												(float) Mth.m_216263_(RandomSource.m_216327_(), 1, 1.3), false);
									}
								}
								{
									double _setval = 20;
									entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DelayHeal = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Healing Player: +10 Exp"), false);
								if (entity instanceof Player _player)
									_player.m_6756_(10);
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 10, 1, false, false));
							}
						}
					}
				}
			}
		}
		// Reached on the tick after the timer has counted down to 0, since this check comes before
		// the decrement: 200 decrements take it to 0, and the next tick ends the ability. Clearing
		// IsHealing here keeps this block from running again on later ticks.
		if ((entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new OutcomeMemoriesCreamMovesetModVariables.PlayerVariables())).HealingTimer == 0
				&& (entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new OutcomeMemoriesCreamMovesetModVariables.PlayerVariables())).IsHealing) {
			{
				// 300 ticks gives the 15 seconds in the message at 20 ticks per second; the
				// cooldown countdown below takes its first step in this same call, leaving 299.
				double _setval = 300;
				entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HealCooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CancelSelfHeal = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.IsHealing = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Restores the f_22279_ base value that HealingProcedure zeroed.
			if (entity instanceof LivingEntity _livEnt)
				if (_livEnt.m_21204_().m_22171_(Attributes.f_22279_))
					_livEnt.m_21051_(Attributes.f_22279_).m_22100_(0.1);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Cooldown 15 Seconds before you can heal again!"), false);
		}
		if ((entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new OutcomeMemoriesCreamMovesetModVariables.PlayerVariables())).HealingTimer > 0) {
			{
				double _setval = (entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new OutcomeMemoriesCreamMovesetModVariables.PlayerVariables())).HealingTimer - 1;
				entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HealingTimer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Particles are sent only from the server level, on every tick the timer is running.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123748_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1, 2, 2, 2, 1);
		}
		if ((entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new OutcomeMemoriesCreamMovesetModVariables.PlayerVariables())).HealCooldown > 0) {
			{
				double _setval = (entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OutcomeMemoriesCreamMovesetModVariables.PlayerVariables())).HealCooldown - 1;
				entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HealCooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// DelayHeal counts down only while healing, and stops at 0, where the pulse above can
		// fire.
		if ((entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new OutcomeMemoriesCreamMovesetModVariables.PlayerVariables())).IsHealing
				&& (entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new OutcomeMemoriesCreamMovesetModVariables.PlayerVariables())).DelayHeal > 0) {
			{
				double _setval = (entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OutcomeMemoriesCreamMovesetModVariables.PlayerVariables())).DelayHeal - 1;
				entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DelayHeal = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Reads the cooldown after this call's decrement, so the message appears on the tick it
		// drops from 2 to 1; one tick later it reaches 0 and HealingProcedure may start the
		// ability again.
		if ((entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new OutcomeMemoriesCreamMovesetModVariables.PlayerVariables())).HealCooldown == 1 && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Heal Ability is ready for use!"), false);
	}
}

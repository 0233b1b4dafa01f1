/*
 * Starts the heal ability for an entity: only when its HealCooldown is 0 and it is not already
 * healing, it marks its player variables as healing, blocks self-heal pulses, loads a 200-tick
 * HealingTimer and a 20-tick first DelayHeal, zeroes the f_22279_ base value and plays the
 * ambience sound. HealingStartProcedure's per-tick handler then reads and counts down these same
 * fields, so nothing here runs the healing itself.
 */
package net.mcreator.outcomememoriescreammoveset.procedures;

import net.mcreator.outcomememoriescreammoveset.network.OutcomeMemoriesCreamMovesetModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class HealingProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The orElse default only serves reads; if the capability is absent, the ifPresent writes
		// below do nothing and the entity's state is left unchanged.
		if ((entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new OutcomeMemoriesCreamMovesetModVariables.PlayerVariables())).HealCooldown == 0
				&& !(entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new OutcomeMemoriesCreamMovesetModVariables.PlayerVariables())).IsHealing) {
			{
				boolean _setval = true;
				entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.IsHealing = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// CancelSelfHeal set true keeps the pulse loop in HealingStartProcedure from
				// healing this player, who stands inside its own 3-block search box; it is reset
				// to false when the timer runs out.
				boolean _setval = true;
				entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CancelSelfHeal = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 200;
				entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HealingTimer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 20;
				entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DelayHeal = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The base value set here stays until HealingStartProcedure puts it back to 0.1 when
			// the ability ends.
			if (entity instanceof LivingEntity _livEnt)
				if (_livEnt.m_21204_().m_22171_(Attributes.f_22279_))
					_livEnt.m_21051_(Attributes.f_22279_).m_22100_(0);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("outcome_memories_cream_moveset:healing_ambience")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("outcome_memories_cream_moveset:healing_ambience")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
		}
	}
}

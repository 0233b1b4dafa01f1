package net.mcreator.outcomememoriescreammoveset.procedures;

import net.mcreator.outcomememoriescreammoveset.network.OutcomeMemoriesCreamMovesetModVariables;
import net.minecraft.world.entity.Entity;

public class DashingProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Without the capability, orElse gives a fresh PlayerVariables that is only read, so the
		// check uses its defaults and the ifPresent writes below do nothing.
		if (((entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OutcomeMemoriesCreamMovesetModVariables.PlayerVariables())).DashCooldown == 0.0)
				&& !((entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OutcomeMemoriesCreamMovesetModVariables.PlayerVariables())).IsDashing)) {
			{
				boolean _setval = true;
				entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.IsDashing = _setval;
					// Each write syncs on its own, so one dash start sends two syncs.
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 20;
				entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.GroundDelay = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// GroundDelay is read again rather than using 20 directly, so with the capability
			// f_19802_ becomes 20.
			entity.f_19802_ = (int) ((entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OutcomeMemoriesCreamMovesetModVariables.PlayerVariables())).GroundDelay);
		}
	}
}

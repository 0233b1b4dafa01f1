// Stand-in for the game (Minecraft), not the real one.
package net.minecraft.world.effect;

public class MobEffects {
	/**
	 * Glowing.
	 */
	public static final MobEffect f_19619_ = new MobEffect();
}

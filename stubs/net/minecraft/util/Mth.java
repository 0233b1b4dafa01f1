// Stand-in for the game (Minecraft), not the real one.
package net.minecraft.util;

public class Mth {
	/**
	 * A random number from min up to max.
	 */
	public static double m_216263_(RandomSource random, double min, double max) {
		// No check for min at or above max, unlike the game, which returns min then.
		return min + random.nextDouble() * (max - min);
	}
}

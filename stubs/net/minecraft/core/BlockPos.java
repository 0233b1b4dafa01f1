// Stand-in for the game (Minecraft), not the real one: a block's position.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
	/**
	 * The block holding the point.
	 */
	public static BlockPos m_274561_(double x, double y, double z) {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}
}

// Stand-in for the game (Minecraft), not the real one: the particle the heal sends.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final Object f_123748_ = "heal particle";
}

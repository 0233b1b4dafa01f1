// Stand-in for the game (Minecraft), not the real one: a creature.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
	public Mob(Level level, double x, double y, double z) {
		super(level, x, y, z);
	}
}

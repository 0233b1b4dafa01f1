// Stand-in for the game (Minecraft), not the real one.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	/**
	 * Movement speed.
	 */
	public static final Attribute f_22279_ = new Attribute();
}

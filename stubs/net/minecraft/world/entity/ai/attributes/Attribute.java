// Stand-in for the game (Minecraft), not the real one.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
}

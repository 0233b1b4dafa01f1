// Stand-in for the game (Minecraft), not the real one.
package net.minecraft.world.effect;

public class MobEffect {
}

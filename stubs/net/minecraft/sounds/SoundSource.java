// Stand-in for the game (Minecraft), not the real one: the volume group a sound plays in.
package net.minecraft.sounds;

public enum SoundSource {
	PLAYERS
}

// Stand-in for the game (Minecraft), not the real one: a world on the server, which sends
// particles to its players.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public int particles;

	public ServerLevel() {
		super(false);
	}

	public <T> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		// Returns count, unlike the game, which returns how many players were sent to.
		particles += count;
		return count;
	}
}

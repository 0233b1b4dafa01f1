// Stand-in for the game (Minecraft), not the real one: a player, who keeps the chat messages
// shown to them and their experience.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	public final List<String> messages = new ArrayList<>();
	public int experience;

	public Player(Level level, double x, double y, double z) {
		super(level, x, y, z);
	}

	/**
	 * actionBar is ignored and every message is kept as text.
	 */
	public void m_5661_(Component message, boolean actionBar) {
		messages.add(message.getString());
	}

	public void m_6756_(int amount) {
		experience += amount;
	}
}

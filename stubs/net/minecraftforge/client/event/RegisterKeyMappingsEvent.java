// Stand-in for Forge, not the real one: lets a mod add key mappings to the game's key table.
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.eventbus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
	public void register(KeyMapping key) {
		// The same key code replaces the earlier mapping; the game keeps both.
		Minecraft.m_91087_().keys.put(key.keyCode, key);
	}
}

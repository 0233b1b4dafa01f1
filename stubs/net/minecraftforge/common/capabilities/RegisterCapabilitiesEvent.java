// Stand-in for Forge's capabilities, not the real one: posted on the mod bus at load. The
// stand-in's capabilities work without being registered, so register only accepts the type.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	public <T> void register(Class<T> type) {
	}
}

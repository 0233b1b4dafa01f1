// Stand-in for Forge's capabilities, not the real one.
package net.minecraftforge.common.capabilities;

public class CapabilityManager {
	public static <T> Capability<T> get(CapabilityToken<T> type) {
		// A new key every call, unlike Forge, which gives one per type.
		return new Capability<>();
	}
}

// Stand-in for Forge's capabilities, not the real one: names a capability's type.
package net.minecraftforge.common.capabilities;

public abstract class CapabilityToken<T> {
}

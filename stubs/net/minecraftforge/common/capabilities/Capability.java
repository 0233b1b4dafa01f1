// Stand-in for Forge's capabilities, not the real one: the key that a provider answers to.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}

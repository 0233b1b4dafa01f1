// Stand-in for Forge's registries, not the real one: the handle of a deferred entry.
package net.minecraftforge.registries;

/**
 * Holds no value, unlike Forge's, whose get returns the registered entry.
 */
public class RegistryObject<T> {
}

// Stand-in for the game (Minecraft), not the real one: an entity's value of one attribute.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
	public double value;

	public AttributeInstance(double value) {
		this.value = value;
	}

	/**
	 * Sets the base value.
	 */
	public void m_22100_(double value) {
		// Sets the value outright; the game applies modifiers on top of the base.
		this.value = value;
	}
}

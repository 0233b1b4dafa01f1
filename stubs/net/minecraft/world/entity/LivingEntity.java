// Stand-in for the game (Minecraft), not the real one: an entity with health, attributes and
// effects. It starts at its full 20 health with a movement speed of 0.1.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	private float health = 20;
	private final AttributeMap attributes = new AttributeMap();
	public final List<MobEffectInstance> effects = new ArrayList<>();

	public LivingEntity(Level level, double x, double y, double z) {
		super(level, x, y, z);
		attributes.put(Attributes.f_22279_, new AttributeInstance(0.1));
	}

	public float m_21223_() {
		return health;
	}

	public float m_21233_() {
		// Fixed at 20, unlike the game, which reads the max health attribute.
		return 20;
	}

	/**
	 * Sets the health, kept within 0 and the maximum.
	 */
	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	public boolean m_7292_(MobEffectInstance effect) {
		return effects.add(effect);
	}

	public AttributeMap m_21204_() {
		return attributes;
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.get(attribute);
	}
}

// Stand-in for the game (Minecraft), not the real one: a point in a level with a motion and a
// look; it has no physics, so nothing moves it. On being made it joins its level and gathers the
// capabilities that mods attach to it.
package net.minecraft.world.entity;

import java.util.Collection;

import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity implements ICapabilityProvider {
	private final Level level;
	private final Collection<ICapabilityProvider> capabilities;
	public Vec3 position, motion = new Vec3(0, 0, 0), look = new Vec3(0, 0, 1);
	/**
	 * Ticks left without taking damage.
	 */
	public int f_19802_;

	public Entity(Level level, double x, double y, double z) {
		this.level = level;
		this.position = new Vec3(x, y, z);
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = event.getCapabilities().values();
		// Making an entity adds it to its level here, unlike the game, where it joins only through
		// Level.addFreshEntity.
		level.entities.add(this);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	public Level m_9236_() {
		return level;
	}

	/**
	 * Adds to the motion.
	 */
	public void m_5997_(double x, double y, double z) {
		motion = new Vec3(motion.f_82479_ + x, motion.f_82480_ + y, motion.f_82481_ + z);
	}

	public Vec3 m_20154_() {
		return look;
	}

	public double m_20185_() {
		return position.f_82479_;
	}

	public double m_20186_() {
		return position.f_82480_;
	}

	public double m_20189_() {
		return position.f_82481_;
	}

	/**
	 * The squared distance to the point.
	 */
	public double m_20238_(Vec3 point) {
		double x = point.f_82479_ - m_20185_(), y = point.f_82480_ - m_20186_(), z = point.f_82481_ - m_20189_();
		return x * x + y * y + z * z;
	}
}

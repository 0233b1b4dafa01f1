/*
 * Presses V through TestWorld and checks tick by tick what the dash does: motion given to the
 * caster and to what it hits, sounds, cooldown values, movement speed and chat. The constructor
 * aims the caster along (1, 0.2, 0) for every test, since JUnit builds a new instance per test
 * method.
 */
package net.mcreator.outcomememoriescreammoveset;

import static net.mcreator.outcomememoriescreammoveset.TestWorld.speed;
import static net.mcreator.outcomememoriescreammoveset.TestWorld.variables;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

class DashTest {
	private final TestWorld world = new TestWorld();

	DashTest() {
		world.caster.look = new Vec3(1, 0.2, 0);
	}

	private static List<Double> motion(Entity entity) {
		return List.of(entity.motion.f_82479_, entity.motion.f_82480_, entity.motion.f_82481_);
	}

	@Test
	void vDashesIntoAMobAndPushesIt() {
		Mob mob = new Mob(world.level, 0.3, 64, 0);
		world.press(GLFW.GLFW_KEY_V);
		// One tick is enough: Minecraft.tick runs the client, whose packet is queued, then drains
		// that queue for the server in the same tick.
		world.tick(1);
		assertEquals(List.of(1.0, 0.5, 0.0), motion(world.caster));
		assertEquals(20, world.caster.f_19802_);
		assertEquals(List.of(1.0, 0.5, 0.0), motion(mob));
		assertEquals(1, world.played("dashing"));
		assertEquals(1, world.played("dash_hit"));
		assertFalse(variables(world.caster).IsDashing);
		assertEquals(299, variables(world.caster).DashCooldown);
		assertEquals(0.15, speed(world.caster));

		// Ticks 1 to 78 keep the speed at 0.15; on tick 79 it drops back to 0.1.
		world.tick(77);
		assertEquals(0.15, speed(world.caster));
		world.tick(1);
		assertEquals(0.1, speed(world.caster));
		// Pressed during the cooldown, V starts no dash: the dashing sound still counts one, and
		// by tick 299 only the ready message was sent, none about cooldown since the hit ended the
		// first dash.
		world.press(GLFW.GLFW_KEY_V);
		world.tick(220);
		assertEquals(List.of(1.0, 0.5, 0.0), motion(world.caster));
		assertEquals(1, world.played("dashing"));
		assertEquals(List.of("Dash Ability is ready for use!"), world.caster.messages);
	}

	@Test
	void aDashEndsAfterTwentyTicksHitsAPlayerInReachAndLeavesAHealersSpeedAlone() {
		world.press(GLFW.GLFW_KEY_V);
		world.tick(19);
		assertTrue(variables(world.caster).IsDashing);
		world.tick(1);
		assertFalse(variables(world.caster).IsDashing);
		assertEquals(List.of("Cooldown 15 Seconds before you can dash again!"), world.caster.messages);

		TestWorld other = new TestWorld();
		Player player = new Player(other.level, 0.3, 64, 0);
		new Mob(other.level, 0, 64, 0.4);
		// With G pressed a tick before V, the caster dashes while healing: the player and the mob
		// are both hit, and speed stays 0 rather than the dash's 0.15.
		other.press(GLFW.GLFW_KEY_G);
		other.tick(1);
		other.press(GLFW.GLFW_KEY_V);
		other.tick(1);
		assertEquals(List.of(0.0, 0.5, 1.0), motion(player));
		assertEquals(2, other.played("dash_hit"));
		assertEquals(0, speed(other.caster));
	}
}

/*
 * Presses G through TestWorld and follows the heal from press to cooldown: the caster's own heal
 * on the first tick, a pulse that heals damaged creatures and players nearby and pays experience,
 * the client copy trailing the server, and a second press that works only after the cooldown. The
 * second test checks whom a pulse skips.
 */
package net.mcreator.outcomememoriescreammoveset;

import static net.mcreator.outcomememoriescreammoveset.TestWorld.damaged;
import static net.mcreator.outcomememoriescreammoveset.TestWorld.speed;
import static net.mcreator.outcomememoriescreammoveset.TestWorld.variables;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;

class HealTest {
	private final TestWorld world = new TestWorld();

	@Test
	void gHealsTheCasterThenDamagedCreaturesAndPlayersNearby() {
		// Each damaged entity is set to 10 health; the mob, monster and other player stand 1 block
		// from the caster and far stands 4 away.
		damaged(world.caster);
		Mob mob = damaged(new Mob(world.level, 1, 64, 0));
		Monster monster = damaged(new Monster(world.level, -1, 64, 0));
		Player other = damaged(new Player(world.level, 0, 64, 1));
		Mob far = damaged(new Mob(world.level, 4, 64, 0));
		// Two downs without an up between them must still queue just one packet, and it is queued
		// before any tick runs.
		world.minecraft.key(GLFW.GLFW_KEY_G, true);
		world.minecraft.key(GLFW.GLFW_KEY_G, true);
		world.minecraft.key(GLFW.GLFW_KEY_G, false);
		assertEquals(1, world.minecraft.toServer.size());

		world.tick(1);
		assertEquals(15, world.caster.m_21223_());
		assertTrue(world.caster.effects.contains(new MobEffectInstance(MobEffects.f_19619_, 200, 1, false, false)));
		assertEquals(0, speed(world.caster));
		assertEquals(1, world.played("healing_ambience"));

		// The mob is still at 10 after 20 ticks; the pulse lands on tick 21, raising mob and
		// player to 15 while the monster and the mob 4 blocks away stay at 10. Experience 15 is 5
		// for the creature plus 10 for the player.
		world.tick(19);
		assertEquals(10, mob.m_21223_());
		world.tick(1);
		assertEquals(List.of(15f, 10f, 15f, 10f), List.of(mob.m_21223_(), monster.m_21223_(), other.m_21223_(), far.m_21223_()));
		assertEquals(15, world.caster.experience);
		assertEquals(List.of("Healing Creature: +5 Exp", "Healing Player: +10 Exp"), world.caster.messages);
		assertEquals(2, world.played("heal_ping"));
		assertEquals(19, variables(world.caster).DelayHeal);
		// The client copy is still 0 because Minecraft.tick hands packets to the client only at
		// the start of the next tick.
		assertEquals(0, variables(world.client).DelayHeal);
		world.tick(1);
		assertEquals(18, variables(world.client).DelayHeal);

		// By tick 201 (21 + 1 + 179) the speed is back to 0.1 and the heal cooldown has begun.
		world.tick(179);
		assertEquals(0.1, speed(world.caster));
		assertTrue(world.caster.messages.contains("Cooldown 15 Seconds before you can heal again!"));
		// This press falls in the cooldown and starts nothing; the ambience sound still counts one
		// at tick 499.
		world.press(GLFW.GLFW_KEY_G);
		world.tick(298);
		assertFalse(variables(world.caster).IsHealing);
		assertEquals(1, world.played("healing_ambience"));
		assertTrue(world.caster.messages.contains("Heal Ability is ready for use!"));
		world.tick(1);
		world.press(GLFW.GLFW_KEY_G);
		world.tick(1);
		assertTrue(variables(world.caster).IsHealing);
		assertEquals(2, world.played("healing_ambience"));
	}

	@Test
	void aPulseLeavesOutPlayersWhoAreHealingAndUndamagedEntities() {
		Player healer = damaged(new Player(world.level, 0, 64, 1));
		variables(healer).CancelSelfHeal = true;
		Mob unhurt = new Mob(world.level, 1, 64, 0);
		world.press(GLFW.GLFW_KEY_G);
		world.tick(21);
		assertEquals(10, healer.m_21223_());
		assertEquals(20, unhurt.m_21223_());
		assertTrue(unhurt.effects.isEmpty());
		assertEquals(0, world.caster.experience);
		assertEquals(List.of(), world.caster.messages);
	}
}

/*
 * Builds a fresh world for each test on top of the one shared Minecraft instance, and gives tests
 * helpers to press keys, run ticks, count sounds, read speed or variables, and lower an entity's
 * health.
 */
package net.mcreator.outcomememoriescreammoveset;

import net.mcreator.outcomememoriescreammoveset.network.OutcomeMemoriesCreamMovesetModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.javafmlmod.ModLoader;

/**
 * The loaded mod, a server level with the connection's player at (0, 64, 0), and the client's own
 * player in a client level.
 */
class TestWorld {
	final Minecraft minecraft = Minecraft.m_91087_();
	final ServerLevel level = new ServerLevel();
	final ServerPlayer caster;
	final Player client;

	TestWorld() {
		ModLoader.load();
		caster = new ServerPlayer(level, 0, 64, 0);
		client = new Player(new Level(true), 0, 64, 0);
		// connect also clears both packet queues, so nothing left from a previous test reaches
		// these players.
		minecraft.connect(client, caster);
	}

	void press(int keyCode) {
		minecraft.key(keyCode, true);
		minecraft.key(keyCode, false);
	}

	void tick(int count) {
		for (int tick = 0; tick < count; tick++)
			minecraft.tick();
	}

	long played(String sound) {
		// Counts only exact full-name matches played in this server level, not in the client one.
		return level.sounds.stream().filter(("outcome_memories_cream_moveset:" + sound)::equals).count();
	}

	static double speed(LivingEntity entity) {
		return entity.m_21051_(Attributes.f_22279_).value;
	}

	static OutcomeMemoriesCreamMovesetModVariables.PlayerVariables variables(Entity entity) {
		// Null when the entity has no such capability, such as a Mob.
		return entity.getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static <T extends LivingEntity> T damaged(T entity) {
		// Returns the same entity so a constructor call can be wrapped inline.
		entity.m_21153_(10);
		return entity;
	}
}

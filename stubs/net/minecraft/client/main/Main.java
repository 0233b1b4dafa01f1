// Stand-in for the game's launcher, not the real one: loads the mod, makes a small world, presses
// G for a heal and V for a dash, runs the game ticks and prints what the mod did.
package net.minecraft.client.main;

import java.util.LinkedHashMap;
import java.util.Map;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	private static final Minecraft minecraft = Minecraft.m_91087_();
	private static final Map<String, LivingEntity> entities = new LinkedHashMap<>();
	private static int ticks, messagesShown, soundsShown;

	/**
	 * Unlike the game's own launcher, which reads command-line options and starts the real client,
	 * this stub loads the mod, builds a small world with damaged entities, presses G then V and
	 * prints chat, sounds and entity state after each run of ticks.
	 */
	public static void main(String[] args) {
		System.out.println("Loaded mod " + ModLoader.load() + ", sounds " + ForgeRegistries.SOUND_EVENTS.getKeys());
		for (KeyMapping key : minecraft.keys.values())
			System.out.println("  key " + (char) key.keyCode + ": " + key.name);
		ServerLevel level = new ServerLevel();
		ServerPlayer caster = new ServerPlayer(level, 0, 64, 0);
		caster.look = new Vec3(1, 0, 0);
		entities.put("caster", caster);
		entities.put("creature", new Mob(level, 2, 64, 0));
		entities.put("monster", new Monster(level, -2, 64, 0));
		entities.put("second player", new Player(level, 0, 64, 2));
		entities.values().forEach(entity -> entity.m_21153_(10));
		entities.put("mob in dash reach", new Mob(level, 0.4, 64, 0));
		minecraft.connect(new Player(new Level(true), 0, 64, 0), caster);

		press(GLFW.GLFW_KEY_G);
		run("G pressed, first tick of the heal", 1, caster);
		run("first pulse", 20, caster);
		run("end of the heal", 180, caster);
		press(GLFW.GLFW_KEY_V);
		run("V pressed, first tick of the dash", 1, caster);
		run("dash boost over", 79, caster);
		run("cooldowns over", 221, caster);
	}

	private static void press(int keyCode) {
		minecraft.key(keyCode, true);
		minecraft.key(keyCode, false);
	}

	private static void run(String title, int count, ServerPlayer caster) {
		for (int tick = 0; tick < count; tick++)
			minecraft.tick();
		ticks += count;
		System.out.println("\n== " + title + " (tick " + ticks + ")");
		caster.messages.subList(messagesShown, caster.messages.size()).forEach(message -> System.out.println("  chat: " + message));
		messagesShown = caster.messages.size();
		System.out.println("  sounds: " + caster.m_9236_().sounds.subList(soundsShown, caster.m_9236_().sounds.size()));
		soundsShown = caster.m_9236_().sounds.size();
		entities.forEach((name, entity) -> System.out.println("  " + name + ": health " + entity.m_21223_() + ", motion " + entity.motion));
		System.out.println("  caster: experience " + caster.experience + ", movement speed " + caster.m_21051_(Attributes.f_22279_).value + ", invulnerable ticks " + caster.f_19802_);
	}
}

/*
 * Loads the mod and checks that each of the four sounds is registered, declared in sounds.json and
 * shipped as an .ogg file, that G and V are bound to the heal and dash mappings, and that players
 * carry the variables capability while other mobs do not.
 */
package net.mcreator.outcomememoriescreammoveset;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.mcreator.outcomememoriescreammoveset.init.OutcomeMemoriesCreamMovesetModKeyMappings;
import net.mcreator.outcomememoriescreammoveset.network.OutcomeMemoriesCreamMovesetModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class LoadTest {
	@Test
	void loadingRegistersTheSoundsTheKeysAndThePlayerVariables() throws IOException {
		String modId = ModLoader.load();
		String soundsJson = new String(getClass().getResourceAsStream("/assets/" + modId + "/sounds.json").readAllBytes());
		for (String name : List.of("healing_ambience", "heal_ping", "dashing", "dash_hit")) {
			assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(modId + ":" + name)), name);
			// A literal substring match, so the entry must have exactly this spacing and quoting
			// in sounds.json.
			assertTrue(soundsJson.contains("\"" + name + "\": { \"sounds\": [\"" + modId + ":" + name + "\"] }"), name);
			assertNotNull(getClass().getResource("/assets/" + modId + "/sounds/" + name + ".ogg"), name);
		}
		// assertSame demands the mod's own mapping objects, not just mappings with equal keys.
		assertSame(OutcomeMemoriesCreamMovesetModKeyMappings.HEAL, Minecraft.m_91087_().keys.get(GLFW.GLFW_KEY_G));
		assertSame(OutcomeMemoriesCreamMovesetModKeyMappings.DASH, Minecraft.m_91087_().keys.get(GLFW.GLFW_KEY_V));
		ServerLevel level = new ServerLevel();
		assertTrue(new Player(level, 0, 0, 0).getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).isPresent());
		assertFalse(new Mob(level, 0, 0, 0).getCapability(OutcomeMemoriesCreamMovesetModVariables.PLAYER_VARIABLES_CAPABILITY, null).isPresent());
	}
}

package net.mcreator.outcomememoriescreammoveset.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class OutcomeMemoriesCreamMovesetModSounds {
	/**
	 * Each supplier below runs when this register fires, not at class load, so the RegistryObject
	 * fields hold no usable sound until registration has happened.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "outcome_memories_cream_moveset");

	/**
	 * The registry name and the sound location use the same path, so each id reads like
	 * outcome_memories_cream_moveset:healing_ambience.
	 */
	public static final RegistryObject<SoundEvent> HEALING_AMBIENCE = REGISTRY.register("healing_ambience", () -> SoundEvent.m_262824_(new ResourceLocation("outcome_memories_cream_moveset", "healing_ambience")));

	public static final RegistryObject<SoundEvent> HEAL_PING = REGISTRY.register("heal_ping", () -> SoundEvent.m_262824_(new ResourceLocation("outcome_memories_cream_moveset", "heal_ping")));

	public static final RegistryObject<SoundEvent> DASHING = REGISTRY.register("dashing", () -> SoundEvent.m_262824_(new ResourceLocation("outcome_memories_cream_moveset", "dashing")));

	public static final RegistryObject<SoundEvent> DASH_HIT = REGISTRY.register("dash_hit", () -> SoundEvent.m_262824_(new ResourceLocation("outcome_memories_cream_moveset", "dash_hit")));
}

/*
 * Declares two client key bindings, heal on G and dash on V, in one shared category, and registers
 * both when the mod event bus asks for key mappings. Each binding keeps its last down state, so
 * only a new press sends a zero-argument message to the server and runs that message's pressAction
 * locally for the client's f_91074_. A client tick listener calls m_90859_ on both bindings, but
 * only while Minecraft's f_91080_ field is null.
 */
package net.mcreator.outcomememoriescreammoveset.init;

import org.lwjgl.glfw.GLFW;

import net.mcreator.outcomememoriescreammoveset.OutcomeMemoriesCreamMovesetMod;
import net.mcreator.outcomememoriescreammoveset.network.DashMessage;
import net.mcreator.outcomememoriescreammoveset.network.HealMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class OutcomeMemoriesCreamMovesetModKeyMappings {
	public static final KeyMapping HEAL = new KeyMapping("key.outcome_memories_cream_moveset.heal", GLFW.GLFW_KEY_G, "key.categories.creammoveset") {
		// Per-binding memory of the previous down state, used to detect the moment of a press.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// True only on a false-to-true change, so holding the key or releasing it sends
			// nothing.
			if (this.isDownOld != isDown && isDown) {
				OutcomeMemoriesCreamMovesetMod.PACKET_HANDLER.sendToServer(new HealMessage(0, 0));
				HealMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			// Updated on every call, including releases, so the next press is seen as new.
			this.isDownOld = isDown;
		}
	};
	public static final KeyMapping DASH = new KeyMapping("key.outcome_memories_cream_moveset.dash", GLFW.GLFW_KEY_V, "key.categories.creammoveset") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				OutcomeMemoriesCreamMovesetMod.PACKET_HANDLER.sendToServer(new DashMessage(0, 0));
				DashMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(HEAL);
		event.register(DASH);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				HEAL.m_90859_();
				DASH.m_90859_();
			}
		}
	}
}

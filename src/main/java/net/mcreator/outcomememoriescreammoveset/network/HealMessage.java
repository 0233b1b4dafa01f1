/*
 * Carries a key event to the server as two ints and there starts the heal for the sending player,
 * passing entity.m_9236_() along with the player; the class registers itself on the shared channel
 * during common setup.
 */
package net.mcreator.outcomememoriescreammoveset.network;

import java.util.function.Supplier;

import net.mcreator.outcomememoriescreammoveset.OutcomeMemoriesCreamMovesetMod;
import net.mcreator.outcomememoriescreammoveset.procedures.HealingProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent to the server when the heal key (G) is pressed; the server runs the same action for the
 * sending player.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HealMessage {
	int type, pressedms;

	public HealMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Decoding must read in the order buffer writes: type, then pressedms.
	 */
	public HealMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(HealMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(HealMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The action runs later on the main game thread through enqueueWork, with the server
		// player who sent the packet.
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Any type other than 0 is ignored.
		if (type == 0) {
			HealingProcedure.execute(entity.m_9236_(), entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		OutcomeMemoriesCreamMovesetMod.addNetworkMessage(HealMessage.class, HealMessage::buffer, HealMessage::new, HealMessage::handler);
	}
}

// Stand-in for Forge's networking, not the real one: encodes each message under its id when it
// is sent, and decodes and handles it when the receiving side next ticks.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Message<MSG>(Class<MSG> type, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
		void handle(FriendlyByteBuf buffer, NetworkEvent.Context context) {
			handler.accept(decoder.apply(buffer), () -> context);
		}
	}

	private final Map<Integer, Message<?>> messages = new HashMap<>();

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		messages.put(index, new Message<>(messageType, encoder, decoder, messageConsumer));
	}

	public <MSG> void sendToServer(MSG message) {
		Minecraft minecraft = Minecraft.m_91087_();
		send(minecraft.toServer, message, minecraft.serverPlayer);
	}

	/**
	 * Only the connection's player is reached; a player without a connection receives nothing.
	 */
	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		Minecraft minecraft = Minecraft.m_91087_();
		if (target.player() == minecraft.serverPlayer)
			send(minecraft.toClient, message, null);
	}

	@SuppressWarnings("unchecked")
	private <MSG> void send(Queue<Runnable> connection, MSG message, ServerPlayer sender) {
		Map.Entry<Integer, Message<?>> registered = messages.entrySet().stream().filter(entry -> entry.getValue().type == message.getClass()).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("Unregistered message " + message.getClass().getName()));
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		buffer.writeInt(registered.getKey());
		((Message<MSG>) registered.getValue()).encoder.accept(message, buffer);
		// Decoding waits until the receiving side drains this queue, whereas Forge decodes and
		// handles each packet on its network thread as it arrives.
		connection.add(() -> messages.get(buffer.readInt()).handle(buffer, new NetworkEvent.Context(sender)));
	}
}

// Stand-in for Forge's networking, not the real one.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
	public static class Context {
		private final ServerPlayer sender;

		/**
		 * The sender is the connection's player on the server side and null on the client.
		 */
		public Context(ServerPlayer sender) {
			this.sender = sender;
		}

		/**
		 * The stand-in handles packets on the game thread already, so the work runs at once.
		 */
		public CompletableFuture<Void> enqueueWork(Runnable work) {
			work.run();
			return CompletableFuture.completedFuture(null);
		}

		public ServerPlayer getSender() {
			return sender;
		}

		/**
		 * Every packet the stand-in receives is handled once, so nothing reads the mark.
		 */
		public void setPacketHandled(boolean packetHandled) {
		}
	}
}

// Stand-in for the game (Minecraft), not the real one: the client, with its key table, its
// connection to the integrated server and the game tick.
package net.minecraft.client;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	/**
	 * The client's player.
	 */
	public Player f_91074_;
	/**
	 * The open screen, null when none.
	 */
	public Object f_91080_;
	public final Map<Integer, KeyMapping> keys = new HashMap<>();
	/**
	 * The connection's player on the integrated server, and the packets on their way each way.
	 */
	public ServerPlayer serverPlayer;
	public final Queue<Runnable> toServer = new ArrayDeque<>(), toClient = new ArrayDeque<>();

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	/**
	 * Opens a new connection between the two players; packets of an earlier one are dropped.
	 */
	public void connect(Player clientPlayer, ServerPlayer serverPlayer) {
		this.f_91074_ = clientPlayer;
		this.serverPlayer = serverPlayer;
		toServer.clear();
		toClient.clear();
	}

	public void key(int keyCode, boolean down) {
		KeyMapping key = keys.get(keyCode);
		if (key != null)
			key.m_7249_(down);
	}

	/**
	 * One game tick: the client, then the integrated server. Packets sent during a tick arrive on
	 * the receiving side's next tick.
	 */
	public void tick() {
		// Unlike the game, whose integrated server ticks on its own thread, this runs the client
		// and the server players in one call.
		receive(toClient);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		tickPlayer(f_91074_);
		receive(toServer);
		for (Entity entity : List.copyOf(serverPlayer.m_9236_().entities))
			if (entity instanceof ServerPlayer player)
				tickPlayer(player);
	}

	private static void receive(Queue<Runnable> packets) {
		for (int count = packets.size(); count > 0; count--)
			packets.remove().run();
	}

	private static void tickPlayer(Player player) {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
	}
}

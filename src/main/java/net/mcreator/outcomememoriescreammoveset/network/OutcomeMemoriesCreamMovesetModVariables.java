/*
 * Defines a per-player capability of six numbers and four flags, attaches one instance to each
 * Player entity, and copies the server's values to the owning client through a sync packet. Two
 * mod-bus handlers do the setup: common setup adds the packet to the channel, and capability
 * registration registers the PlayerVariables type. The nested provider, listening on the Forge
 * bus, creates the storage as players are built. Encoder and decoder share a fixed field order
 * that both must keep.
 */
package net.mcreator.outcomememoriescreammoveset.network;

import java.util.function.Supplier;

import net.mcreator.outcomememoriescreammoveset.OutcomeMemoriesCreamMovesetMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The per-player state of both abilities. The server's copy is the one that counts; each change
 * is sent to the player's client by syncPlayerVariables.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class OutcomeMemoriesCreamMovesetModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		OutcomeMemoriesCreamMovesetMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * getCapability compares against this object by identity; the anonymous CapabilityToken
	 * subclass is how the PlayerVariables type reaches CapabilityManager.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * With no bus given, this subscriber listens on the Forge event bus, where entity attach
	 * events are posted, unlike the outer class on the mod bus.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilityProvider {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get the storage, client and server ones alike; a Mob asked for it gets
			// an empty result.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("outcome_memories_cream_moveset", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The LazyOptional always yields the same object, so every lookup on one entity reads and
		 * writes the same values.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored; any other capability gives an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	/**
	 * A new player starts with every number at zero and every flag false.
	 */
	public static class PlayerVariables {
		public double DashCooldown = 0;
		public double GroundDelay = 0;
		public double DashHitBoost = 0;
		public double HealingTimer = 0;
		public double DelayHeal = 0;
		public double HealCooldown = 0;
		public boolean IsDashing = false;
		public boolean Dashed = false;
		public boolean IsHealing = false;
		public boolean CancelSelfHeal = false;

		/**
		 * Sends only when given a ServerPlayer, and then only to that player; for a client Player
		 * or any other entity nothing happens.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				OutcomeMemoriesCreamMovesetMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Reads six doubles then four booleans in the exact order buffer writes them, 6 × 8 + 4 =
		 * 52 bytes in all; a new field must go at the same position on both sides.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			data.DashCooldown = buffer.readDouble();
			data.GroundDelay = buffer.readDouble();
			data.DashHitBoost = buffer.readDouble();
			data.HealingTimer = buffer.readDouble();
			data.DelayHeal = buffer.readDouble();
			data.HealCooldown = buffer.readDouble();
			data.IsDashing = buffer.readBoolean();
			data.Dashed = buffer.readBoolean();
			data.IsHealing = buffer.readBoolean();
			data.CancelSelfHeal = buffer.readBoolean();
		}

		/**
		 * Keeps the given object itself rather than a copy, so buffer reads the fields as they
		 * stand when it runs.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeDouble(message.data.DashCooldown);
			buffer.writeDouble(message.data.GroundDelay);
			buffer.writeDouble(message.data.DashHitBoost);
			buffer.writeDouble(message.data.HealingTimer);
			buffer.writeDouble(message.data.DelayHeal);
			buffer.writeDouble(message.data.HealCooldown);
			buffer.writeBoolean(message.data.IsDashing);
			buffer.writeBoolean(message.data.Dashed);
			buffer.writeBoolean(message.data.IsHealing);
			buffer.writeBoolean(message.data.CancelSelfHeal);
		}

		/**
		 * Runs on the client: copies the server's values into the client player's variables.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// If the client player has no such capability, the values go into a new throwaway
				// object and are lost.
				PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
				variables.DashCooldown = message.data.DashCooldown;
				variables.GroundDelay = message.data.GroundDelay;
				variables.DashHitBoost = message.data.DashHitBoost;
				variables.HealingTimer = message.data.HealingTimer;
				variables.DelayHeal = message.data.DelayHeal;
				variables.HealCooldown = message.data.HealCooldown;
				variables.IsDashing = message.data.IsDashing;
				variables.Dashed = message.data.Dashed;
				variables.IsHealing = message.data.IsHealing;
				variables.CancelSelfHeal = message.data.CancelSelfHeal;
			});
			context.setPacketHandled(true);
		}
	}
}

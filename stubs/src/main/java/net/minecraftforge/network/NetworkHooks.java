// Stand-in for Forge 47 (plain replacement; Forge is not served by any registry here).
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;

public class NetworkHooks {
    public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
        return new SpawnPacket(new PlayMessages.SpawnEntity(entity));
    }

    public record SpawnPacket(PlayMessages.SpawnEntity message) implements Packet<ClientGamePacketListener> {}
}

// Game stand-in: a mob's health for other clients, of which it has none.
package necesse.engine.network.packet;

import necesse.entity.mobs.Mob;

public class PacketMobHealth {
    public PacketMobHealth(Mob mob, boolean isFull) {
    }
}

// Game stand-in: a mob's mana for other clients, of which it has none.
package necesse.engine.network.packet;

import necesse.entity.mobs.Mob;

public class PacketMobMana {
    public PacketMobMana(Mob mob, boolean isFull) {
    }
}

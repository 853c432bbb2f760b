// Game stand-in: keeps each buff under its id.
package necesse.engine.registries;

import java.util.HashMap;
import java.util.Map;

import necesse.entity.mobs.buffs.staticBuffs.Buff;

public class BuffRegistry {
    private static final Map<String, Buff> buffs = new HashMap<>();

    public static Buff registerBuff(String stringID, Buff buff) {
        buffs.put(stringID, buff);
        return buff;
    }

    public static Buff getBuff(String stringID) {
        return buffs.get(stringID);
    }
}

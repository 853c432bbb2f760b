// Game stand-in: a buff type.
package necesse.entity.mobs.buffs.staticBuffs;

public class Buff {
}

// Game stand-in: the modifiers a buff can change.
package necesse.entity.mobs.buffs;

public class BuffModifiers {
    public static final String ALL_DAMAGE = "ALL_DAMAGE";
    public static final String ATTACK_SPEED = "ATTACK_SPEED";
    public static final String MINING_SPEED = "MINING_SPEED";
    public static final String TOOL_DAMAGE_FLAT = "TOOL_DAMAGE_FLAT";
}

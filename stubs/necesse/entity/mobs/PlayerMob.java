// Game stand-in: the player's mob.
package necesse.entity.mobs;

public class PlayerMob extends Mob {
    public boolean hasInvincibility;
    public float hungerLevel;
    private final int maxMana;
    private float mana;

    public PlayerMob(float x, float y, int maxHealth, int maxMana) {
        super(x, y, maxHealth, false);
        this.maxMana = maxMana;
    }

    public boolean usesMana() {
        return maxMana > 0;
    }

    public float getMana() {
        return mana;
    }

    public int getMaxManaFlat() {
        return maxMana;
    }

    public void setMana(float mana) {
        this.mana = Math.max(0, Math.min(mana, maxMana));
    }

    /** The stand-in has no other clients to send to. */
    public void sendHungerPacket() {
    }
}

// Game stand-in: a mob, placed in pixels (32 to a tile).
package necesse.entity.mobs;

public class Mob {
    public final float x, y;
    public final boolean isHostile;
    private final int maxHealth;
    private int health;

    public Mob(float x, float y, int maxHealth, boolean isHostile) {
        this.x = x;
        this.y = y;
        this.maxHealth = maxHealth;
        this.health = maxHealth;
        this.isHostile = isHostile;
    }

    public int getX() {
        return (int) x;
    }

    public int getY() {
        return (int) y;
    }

    public float getDistance(float x, float y) {
        return (float) Math.hypot(this.x - x, this.y - y);
    }

    public int getHealth() {
        return health;
    }

    public int getMaxHealthFlat() {
        return maxHealth;
    }

    /** Health stays between 0, dead, and the maximum. */
    public void setHealth(int health) {
        this.health = Math.max(0, Math.min(health, maxHealth));
    }

    public void setHealthHidden(int health, float knockbackX, float knockbackY, Object attacker, boolean sendPacket) {
        setHealth(health);
    }
}

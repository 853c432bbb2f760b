// Game stand-in: a world's settings.
package necesse.engine.world;

public class WorldSettings {
    public boolean allowCheats;
    public boolean disableMobSpawns;
    public boolean disableMobAI;
    public boolean creativeMode;

    public boolean cheatsAllowedOrHidden() {
        return allowCheats;
    }
}

// Game stand-in: a player on the server, and the level of mobs it is on.
package necesse.engine.network.server;

import java.util.ArrayList;
import java.util.stream.Stream;

import necesse.entity.mobs.Mob;
import necesse.entity.mobs.PlayerMob;

public class ServerClient {
    public final PlayerMob playerMob;
    private final Level level = new Level();

    public ServerClient(PlayerMob playerMob) {
        this.playerMob = playerMob;
        level.entityManager.mobs.add(playerMob);
    }

    public Level getLevel() {
        return level;
    }

    public static class Level {
        public final EntityManager entityManager = new EntityManager();
    }

    public static class EntityManager {
        public final Mobs mobs = new Mobs();
    }

    public static class Mobs extends ArrayList<Mob> {
        /** The living mobs within tileRange tiles of the pixel (x, y) along both axes. */
        public Stream<Mob> streamAreaTileRange(int x, int y, int tileRange) {
            int range = tileRange * 32;
            return stream().filter(m -> m.getHealth() > 0
                && Math.abs(m.getX() - x) <= range && Math.abs(m.getY() - y) <= range);
        }
    }
}

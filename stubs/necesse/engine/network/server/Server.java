// Game stand-in: the server, with its world and network.
package necesse.engine.network.server;

import necesse.engine.world.WorldSettings;

public class Server {
    public final Network network = new Network();
    public final World world = new World();

    public static class Network {
        /** The stand-in has no other clients to send to. */
        public void sendToClientsWithEntity(Object packet, Object entity) {
        }
    }

    public static class World {
        public static final long DAY_LENGTH = 2400;
        public final WorldSettings settings = new WorldSettings();
        public final WorldEntity worldEntity = new WorldEntity();

        public void setDawn() {
            moveTo(500);
        }

        public void setMorning() {
            moveTo(800);
        }

        public void setNight() {
            moveTo(2000);
        }

        public void setMidnight() {
            moveTo(0);
        }

        /** Moves the time forward to the next moment at this time of day. */
        private void moveTo(long timeOfDay) {
            long now = worldEntity.time;
            long next = now - now % DAY_LENGTH + timeOfDay;
            worldEntity.time = next > now ? next : next + DAY_LENGTH;
        }

        /** Nothing in the stand-in changes with time. */
        public void simulateWorldTime(long time, boolean sendChanges) {
        }
    }

    public static class WorldEntity {
        private long time = World.DAY_LENGTH / 2;

        public long getWorldTime() {
            return time;
        }

        public long getDay() {
            return time / World.DAY_LENGTH + 1;
        }
    }
}

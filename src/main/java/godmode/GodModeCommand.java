/*
 * Handles the owner-only /gm chat command: the constructor declares a preset action word and an
 * optional float value, and runModular dispatches on that word to one private helper per effect.
 * Helpers change either the calling player's PlayerMob (invincibility, health, mana, hunger) or
 * the shared server.world settings and clock, so toggles such as nospawn, noai or creative affect
 * the whole world, not just the caller. Every outcome is reported through the CommandLog passed
 * in, and health, mana and hunger changes are followed by a packet so clients see the new values.
 */
package godmode;

import java.awt.Point;
import java.util.concurrent.atomic.AtomicInteger;

import necesse.engine.commands.CmdParameter;
import necesse.engine.commands.CommandLog;
import necesse.engine.commands.ModularChatCommand;
import necesse.engine.commands.PermissionLevel;
import necesse.engine.commands.parameterHandlers.FloatParameterHandler;
import necesse.engine.commands.parameterHandlers.PresetStringParameterHandler;
import necesse.engine.network.client.Client;
import necesse.engine.network.server.Server;
import necesse.engine.network.server.ServerClient;
import necesse.engine.world.WorldSettings;
import necesse.entity.mobs.PlayerMob;

/**
 * Server-side command: /gm <action> [value]
 * 
 * Actions:
 *   god          - Toggle invincibility
 *   heal         - Full HP + Mana + Hunger
 *   killall [r]  - Kill hostile mobs within r tiles (default 100)
 *   nospawn      - Toggle mob spawning
 *   noai         - Toggle mob AI
 *   dawn/day/night/midnight - Set world time
 *   creative     - Toggle creative mode
 *   hunger [%]   - Set hunger level (default 100%)
 *   info         - Show current cheat status
 *   help         - Show usage
 */
public class GodModeCommand extends ModularChatCommand {

    public GodModeCommand() {
        // The action is limited to the listed preset words; the value parameter is optional and
        // falls back to -1f, which the helpers read as "not given".
        super("gm", "GodMode trainer commands. Use /gm help for details.",
              PermissionLevel.OWNER, false,
              new CmdParameter("action", new PresetStringParameterHandler(
                  "god", "heal", "killall", "nospawn", "noai",
                  "dawn", "day", "night", "midnight",
                  "creative", "hunger", "info", "help")),
              new CmdParameter("value", new FloatParameterHandler(-1f), true)
        );
    }

    @Override
    public void runModular(Client client, Server server, ServerClient serverClient, Object[] args, String[] errorValues, CommandLog errorLog) {
        // Every helper needs a player or that player's level, so a missing ServerClient ends the
        // command here, before args are read.
        if (serverClient == null) {
            // Run from the server console: there is no player to act on
            errorLog.add("[GodMode] Command cannot be run from server console");
            return;
        }

        String action = (String) args[0];
        // Unboxed without a null check because the float handler supplies -1f when the value is
        // omitted.
        float value = (Float) args[1];
        PlayerMob player = serverClient.playerMob;

        switch (action) {
            case "god":
                toggleInvincibility(player, errorLog);
                break;

            case "heal":
                fullHeal(player, server, serverClient, errorLog);
                break;

            case "killall":
                killHostileMobs(player, serverClient, value, errorLog);
                break;

            case "nospawn":
                toggleMobSpawns(server, errorLog);
                break;

            case "noai":
                toggleMobAI(server, errorLog);
                break;

            case "dawn":
                setWorldTime(server, "dawn", errorLog);
                break;

            case "day":
                setWorldTime(server, "day", errorLog);
                break;

            case "night":
                setWorldTime(server, "night", errorLog);
                break;

            case "midnight":
                setWorldTime(server, "midnight", errorLog);
                break;

            case "creative":
                toggleCreativeMode(server, serverClient, errorLog);
                break;

            case "hunger":
                setHunger(player, value, errorLog);
                break;

            case "info":
                showStatus(player, server, errorLog);
                break;

            case "help":
            // Help shares its branch with default, so any action string not matched above prints
            // the usage text.
            default:
                showHelp(errorLog);
                break;
        }
    }

    private void toggleInvincibility(PlayerMob player, CommandLog log) {
        player.hasInvincibility = !player.hasInvincibility;
        log.add("[GodMode] Invincibility: " + (player.hasInvincibility ? "ON" : "OFF"));
    }

    /**
     * Restores health to the flat maximum and sends a health packet to clients tracking this
     * player; mana is only touched when the player uses it, and hunger is always set.
     */
    private void fullHeal(PlayerMob player, Server server, ServerClient serverClient, CommandLog log) {
        int maxHP = player.getMaxHealthFlat();
        player.setHealthHidden(maxHP, 0f, 0f, null, true);
        // Sync health to all clients
        server.network.sendToClientsWithEntity(
            new necesse.engine.network.packet.PacketMobHealth(player, true), player);

        // Full mana
        if (player.usesMana()) {
            player.setMana(player.getMaxManaFlat());
            server.network.sendToClientsWithEntity(
                new necesse.engine.network.packet.PacketMobMana(player, true), player);
        }

        // Full hunger
        player.hungerLevel = 1.3f;
        player.sendHungerPacket();

        log.add("[GodMode] Full heal: HP " + maxHP + "/" + maxHP + " | Mana restored | Hunger 100%");
    }

    private void killHostileMobs(PlayerMob player, ServerClient client, float radiusTiles, CommandLog log) {
        // Zero, negative or omitted values fall back to 100 tiles; fractions are truncated, e.g.
        // 2.7 becomes 2.
        int radius = radiusTiles > 0 ? (int) radiusTiles : 100;
        // Lambdas can only capture effectively final locals, so a mutable holder carries the count
        // out of forEach.
        AtomicInteger count = new AtomicInteger(0);
        Point pos = new Point(player.getX(), player.getY());

        // The tile-range stream is narrowed again by exact distance, with radius times 32 as the
        // limit; for the default 100 tiles that is 3200, and for 2 tiles it is 64.
        client.getLevel().entityManager.mobs
            .streamAreaTileRange(pos.x, pos.y, radius)
            .filter(m -> m.getDistance(pos.x, pos.y) <= radius * 32)
            .filter(m -> m.isHostile && !(m instanceof PlayerMob))
            .forEach(m -> {
                // Each mob that passes both filters is counted once, and the reported number is
                // the count of mobs given health -1.
                m.setHealth(-1);
                count.incrementAndGet();
            });

        log.add("[GodMode] Killed " + count.get() + " hostile mobs within " + radius + " tiles");
    }

    private void toggleMobSpawns(Server server, CommandLog log) {
        WorldSettings settings = server.world.settings;
        settings.disableMobSpawns = !settings.disableMobSpawns;
        log.add("[GodMode] Mob spawning: " + (settings.disableMobSpawns ? "DISABLED" : "ENABLED"));
    }

    private void toggleMobAI(Server server, CommandLog log) {
        WorldSettings settings = server.world.settings;
        settings.disableMobAI = !settings.disableMobAI;
        log.add("[GodMode] Mob AI: " + (settings.disableMobAI ? "DISABLED" : "ENABLED"));
    }

    private void setWorldTime(Server server, String time, CommandLog log) {
        // The clock is read before the jump so the exact elapsed amount can be simulated
        // afterwards.
        long prevWorldTime = server.world.worldEntity.getWorldTime();

        switch (time) {
            case "dawn":
                server.world.setDawn();
                break;
            case "day":
                server.world.setMorning();
                break;
            case "night":
                server.world.setNight();
                break;
            case "midnight":
                server.world.setMidnight();
                break;
        }

        // Simulate the skipped time so the change applies immediately
        server.world.simulateWorldTime(server.world.worldEntity.getWorldTime() - prevWorldTime, true);

        // The day number is read after the jump and simulation, so it reflects the new time.
        log.add("[GodMode] Time set to " + time + " (day " + server.world.worldEntity.getDay() + ")");
    }

    private void toggleCreativeMode(Server server, ServerClient client, CommandLog log) {
        WorldSettings settings = server.world.settings;
        settings.creativeMode = !settings.creativeMode;
        log.add("[GodMode] Creative mode: " + (settings.creativeMode ? "ON" : "OFF"));
    }

    /**
     * A negative percent (including the -1f default) means full hunger; otherwise the value scales
     * linearly, e.g. 50 gives 0.65f and 200 gives 2.6f, with no clamping.
     */
    private void setHunger(PlayerMob player, float percent, CommandLog log) {
        if (percent < 0) {
            // Default: 100% full hunger
            player.hungerLevel = 1.3f;
            log.add("[GodMode] Hunger set to 100%");
        } else {
            player.hungerLevel = percent / 100f * 1.3f;
            log.add("[GodMode] Hunger set to " + percent + "%");
        }
        // Sent on both branches so the client always receives the new hunger level.
        player.sendHungerPacket();
    }

    private void showStatus(PlayerMob player, Server server, CommandLog log) {
        log.add("=== GodMode Trainer Status ===");
        log.add("Invincible: " + (player.hasInvincibility ? "ON" : "OFF"));
        // Health is shown against the flat maximum, the same value fullHeal restores to.
        log.add("Health: " + player.getHealth() + "/" + player.getMaxHealthFlat());
        if (player.usesMana()) {
            log.add("Mana: " + (int) player.getMana() + "/" + player.getMaxManaFlat());
        }
        log.add("Creative: " + (server.world.settings.creativeMode ? "ON" : "OFF"));
        // Spawn and AI lines invert the disable flags, so ON means the feature is running.
        log.add("Mob Spawns: " + (server.world.settings.disableMobSpawns ? "OFF" : "ON"));
        log.add("Mob AI: " + (server.world.settings.disableMobAI ? "OFF" : "ON"));
        log.add("Cheats Bypass: ACTIVE");
    }

    private void showHelp(CommandLog log) {
        log.add("=== GodMode Trainer v1.0.0 ===");
        log.add("/gm god         - Toggle invincibility");
        log.add("/gm heal        - Full HP + Mana + Hunger");
        log.add("/gm killall [R] - Kill hostile mobs (R=tile range, default 100)");
        log.add("/gm nospawn     - Toggle mob spawning");
        log.add("/gm noai        - Toggle mob AI");
        log.add("/gm dawn/day/night/midnight - Set time");
        log.add("/gm creative    - Toggle creative mode");
        log.add("/gm hunger [%]  - Set hunger (default 100%)");
        log.add("/gm info        - Show current status");
        log.add("--- All vanilla cheat commands unlocked (no /allowcheats needed) ---");
    }
}

/*
 * Tests the trainer mod against the stubbed game by typing chat lines through CommandsManager and
 * checking the logged answers and the changed player, mob and world state. JUnit builds a new
 * instance for each test, so each test gets a fresh server and spawned player, but the static
 * registries filled by init and any class patch applied last for the whole run. The expected
 * numbers come from the spawnPlayer fixture: health 40/100, mana 10/50, hunger 0.5, hostile mobs
 * 5, 50 and 150 tiles away and a friendly one 3 tiles away.
 */
package godmode;

import static java.util.stream.Collectors.toList;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.util.Arrays;
import java.util.List;

import necesse.engine.GameLauncher;
import necesse.engine.commands.CommandLog;
import necesse.engine.commands.CommandsManager;
import necesse.engine.network.server.Server;
import necesse.engine.network.server.ServerClient;
import necesse.engine.registries.BuffRegistry;
import necesse.engine.world.WorldSettings;
import necesse.entity.mobs.Mob;
import necesse.entity.mobs.PlayerMob;
import necesse.entity.mobs.buffs.staticBuffs.SimpleModifierBuff;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GodModeTest {
    private final Server server = new Server();
    private final ServerClient client = GameLauncher.spawnPlayer();
    private final PlayerMob player = client.playerMob;

    /**
     * Runs once, before any instance exists; every test that reads a buff or runs a command
     * depends on what init has already registered.
     */
    @BeforeAll
    static void load() {
        new GodModeMod().init();
    }

    private List<String> run(ServerClient from, String line) {
        CommandLog log = new CommandLog();
        // A null from stands for the server console, as in consoleAndBadArgumentsAreRefused.
        CommandsManager.runServerCommand(server, from, line, log);
        return log.lines;
    }

    private static List<String> modifiers(String buffID) {
        // Fails with a cast or null error if the id is missing or is not a SimpleModifierBuff;
        // each entry prints as modifier=value, so a float shows as 999.0 and an int as 99999.
        return ((SimpleModifierBuff) BuffRegistry.getBuff(buffID)).modifiers.stream()
            .map(m -> m.modifier + "=" + m.value).collect(toList());
    }

    @Test
    void initRegistersTheCheatBuffs() {
        assertEquals(List.of("ALL_DAMAGE=999.0"), modifiers("cheat_onehit"));
        assertEquals(List.of("ATTACK_SPEED=19.0"), modifiers("cheat_atkspd"));
        assertEquals(List.of("MINING_SPEED=99.0", "TOOL_DAMAGE_FLAT=99999"), modifiers("cheat_mine"));
    }

    @Test
    void patchAllowsCheatsThatTheSettingsForbid() {
        // Redefines WorldSettings itself through the installed agent, so the patched method holds
        // for every later WorldSettings in this JVM, not only here.
        GameLauncher.applyPatch(CheatBypassPatch.class);
        WorldSettings settings = new WorldSettings();
        // A new WorldSettings has allowCheats false, so a true answer can only come from the
        // patch.
        assertTrue(!settings.allowCheats && settings.cheatsAllowedOrHidden());
    }

    @Test
    void postInitOpensThePanel() throws InterruptedException {
        new GodModeMod().postInit();
        // Polls at most 150 times at 100 ms, about 15 seconds, so the panel may appear after
        // postInit returns; the loop stops as soon as it shows.
        for (int i = 0; i < 150 && !panelShowing(); i++) {
            Thread.sleep(100);
        }
        assertTrue(panelShowing());
    }

    private static boolean panelShowing() {
        return Arrays.stream(Frame.getFrames()).anyMatch(f -> f instanceof ModPanel && f.isShowing());
    }

    @Test
    void godTogglesInvincibility() {
        // The fresh player starts with hasInvincibility false, so the first toggle turns it on and
        // the second turns it off.
        assertEquals(List.of("[GodMode] Invincibility: ON"), run(client, "gm god"));
        assertTrue(player.hasInvincibility);
        run(client, "gm god");
        assertFalse(player.hasInvincibility);
    }

    @Test
    void healFillsHealthManaAndHunger() {
        run(client, "gm heal");
        // The expected values are the fixture's maxima (100 health, 50 mana) and 1.3 as full
        // hunger.
        assertEquals(List.of(100, 50f, 1.3f), List.of(player.getHealth(), player.getMana(), player.hungerLevel));
    }

    @Test
    void killallKillsOnlyHostileMobsInRange() {
        // Ten tiles is 320 pixels, so only the hostile mob 5 tiles away is inside. The later
        // 100-tile call skips it because it is already dead, kills the one at 50 tiles and misses
        // the one at 150, leaving healths 40, 0, 0, 100, 100.
        assertEquals(List.of("[GodMode] Killed 1 hostile mobs within 10 tiles"), run(client, "gm killall 10"));
        assertEquals(List.of("[GodMode] Killed 1 hostile mobs within 100 tiles"), run(client, "gm killall"));
        // the player, hostile mobs 5, 50 and 150 tiles away, a friendly one 3 tiles away
        assertEquals(List.of(40, 0, 0, 100, 100),
            client.getLevel().entityManager.mobs.stream().map(Mob::getHealth).collect(toList()));
    }

    @Test
    void worldTogglesFlipTheirSettings() {
        WorldSettings settings = server.world.settings;
        run(client, "gm nospawn");
        run(client, "gm noai");
        assertEquals(List.of("[GodMode] Creative mode: ON"), run(client, "gm creative"));
        assertTrue(settings.disableMobSpawns && settings.disableMobAI && settings.creativeMode);
        run(client, "gm nospawn");
        run(client, "gm noai");
        run(client, "gm creative");
        assertFalse(settings.disableMobSpawns || settings.disableMobAI || settings.creativeMode);
    }

    @Test
    void timePresetsMoveTheClockForward() {
        // the world starts at noon of day 1, and a day is 2400 long
        for (String expected : List.of("dawn 2 2900", "day 2 3200", "night 2 4400", "midnight 3 4800")) {
            String[] e = expected.split(" ");
            assertEquals(List.of("[GodMode] Time set to " + e[0] + " (day " + e[1] + ")"), run(client, "gm " + e[0]));
            assertEquals(Long.parseLong(e[2]), server.world.worldEntity.getWorldTime());
        }
    }

    @Test
    void hungerSetsThePercentageOrFull() {
        run(client, "gm hunger 50");
        // Fifty percent of full hunger, 1.3, is 0.65; leaving the value out fills hunger to 1.3.
        assertEquals(0.65f, player.hungerLevel);
        run(client, "gm hunger");
        assertEquals(1.3f, player.hungerLevel);
    }

    @Test
    void infoAndHelpAnswer() {
        // Only the fresh fixture is read, since this test changes nothing before asking.
        assertEquals(List.of("=== GodMode Trainer Status ===", "Invincible: OFF", "Health: 40/100", "Mana: 10/50",
            "Creative: OFF", "Mob Spawns: ON", "Mob AI: ON", "Cheats Bypass: ACTIVE"), run(client, "gm info"));
        // Ties the test to the help text: adding or removing a help line breaks it.
        assertEquals(11, run(client, "gm help").size());
    }

    @Test
    void consoleAndBadArgumentsAreRefused() {
        assertEquals(List.of("[GodMode] Command cannot be run from server console"), run(null, "gm god"));
        // fly is not one of the preset actions, so the handler throws and the command logs the
        // refusal without running.
        assertEquals(List.of("Invalid action: fly"), run(client, "gm fly"));
        // Float.parseFloat throws NumberFormatException, an IllegalArgumentException, which
        // becomes the Invalid value answer.
        assertEquals(List.of("Invalid value: ten"), run(client, "gm killall ten"));
        // The refused lines left the player's state and the nearest hostile mob, index 1,
        // untouched.
        assertFalse(player.hasInvincibility);
        assertEquals(100, client.getLevel().entityManager.mobs.get(1).getHealth());
    }
}

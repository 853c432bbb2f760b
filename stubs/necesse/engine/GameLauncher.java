// Game stand-in, its launcher: loads the mod as the game does, then runs typed commands.
package necesse.engine;

import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import java.util.Scanner;

import godmode.CheatBypassPatch;
import godmode.GodModeMod;
import necesse.engine.commands.CommandLog;
import necesse.engine.commands.CommandsManager;
import necesse.engine.modLoader.annotations.ModMethodPatch;
import necesse.engine.network.server.Server;
import necesse.engine.network.server.ServerClient;
import necesse.entity.mobs.Mob;
import necesse.entity.mobs.PlayerMob;
import net.bytebuddy.ByteBuddy;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.dynamic.loading.ClassReloadingStrategy;

public class GameLauncher {
    public static void main(String[] args) {
        applyPatch(CheatBypassPatch.class);
        GodModeMod mod = new GodModeMod();
        mod.init();
        mod.postInit();
        Server server = new Server();
        ServerClient player = spawnPlayer();
        System.out.println("Type /gm help as the player; a line without the slash is the server console.");
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            if (line.isBlank()) {
                continue;
            }
            boolean chat = line.startsWith("/");
            CommandLog log = new CommandLog();
            CommandsManager.runServerCommand(server, chat ? player : null, chat ? line.substring(1) : line, log);
            log.lines.forEach(System.out::println);
        }
    }

    /** Redefines the patch's target with its advice, as the game's mod loader does. */
    public static void applyPatch(Class<?> patch) {
        ModMethodPatch target = patch.getAnnotation(ModMethodPatch.class);
        ByteBuddyAgent.install();
        new ByteBuddy().redefine(target.target())
            .visit(Advice.to(patch).on(named(target.name()).and(takesArguments(target.arguments()))))
            .make()
            .load(target.target().getClassLoader(), ClassReloadingStrategy.fromInstalledAgent());
    }

    /** A player, not at full health, mana or hunger, among hostile and friendly mobs at different distances. */
    public static ServerClient spawnPlayer() {
        PlayerMob player = new PlayerMob(1600, 1600, 100, 50);
        player.setHealth(40);
        player.setMana(10);
        player.hungerLevel = 0.5f;
        ServerClient client = new ServerClient(player);
        for (int tiles : new int[] {5, 50, 150}) {
            client.getLevel().entityManager.mobs.add(new Mob(1600 + tiles * 32, 1600, 100, true));
        }
        client.getLevel().entityManager.mobs.add(new Mob(1600 - 3 * 32, 1600, 100, false));
        return client;
    }
}

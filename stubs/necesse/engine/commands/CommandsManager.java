// Game stand-in: the server commands by name; runs typed lines.
package necesse.engine.commands;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import necesse.engine.network.server.Server;
import necesse.engine.network.server.ServerClient;

public class CommandsManager {
    private static final Map<String, ModularChatCommand> serverCommands = new HashMap<>();

    public static void registerServerCommand(ModularChatCommand command) {
        serverCommands.put(command.name, command);
    }

    /** Runs a line typed without its slash; serverClient is null for the server console. */
    public static void runServerCommand(Server server, ServerClient serverClient, String line, CommandLog log) {
        String[] words = line.trim().split("\\s+");
        ModularChatCommand command = serverCommands.get(words[0]);
        if (command == null) {
            log.add("Unknown command: " + words[0]);
        } else {
            command.run(null, server, serverClient, Arrays.copyOfRange(words, 1, words.length), log);
        }
    }
}

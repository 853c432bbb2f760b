// Game stand-in: a chat command whose handlers parse its arguments.
package necesse.engine.commands;

import necesse.engine.network.client.Client;
import necesse.engine.network.server.Server;
import necesse.engine.network.server.ServerClient;

public abstract class ModularChatCommand {
    public final String name;
    private final CmdParameter[] parameters;

    public ModularChatCommand(String name, String description, PermissionLevel permissionLevel, boolean isCheat,
                              CmdParameter... parameters) {
        // The stub discards the description, permission level and cheat flag, so it never checks
        // them, unlike the game's commands.
        this.name = name;
        this.parameters = parameters;
    }

    /** Parses the typed arguments; logs a refusal instead of running on bad input. */
    public void run(Client client, Server server, ServerClient serverClient, String[] typed, CommandLog log) {
        Object[] args = new Object[parameters.length];
        for (int i = 0; i < parameters.length; i++) {
            CmdParameter parameter = parameters[i];
            if (i >= typed.length && !parameter.optional) {
                log.add("Missing " + parameter.name);
                return;
            }
            try {
                args[i] = i < typed.length ? parameter.handler.parse(typed[i]) : parameter.handler.getDefault();
            } catch (IllegalArgumentException e) {
                log.add("Invalid " + parameter.name + ": " + typed[i]);
                return;
            }
        }
        runModular(client, server, serverClient, args, typed, log);
    }

    public abstract void runModular(Client client, Server server, ServerClient serverClient, Object[] args,
                                    String[] errorValues, CommandLog errorLog);
}

// Game stand-in: who may run a command.
package necesse.engine.commands;

public enum PermissionLevel {
    OWNER
}

// Game stand-in: marks the class the mod loader creates.
package necesse.engine.modLoader.annotations;

public @interface ModEntry {
}

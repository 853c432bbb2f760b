// Game stand-in: a value for one buff modifier.
package necesse.engine.modifiers;

public class ModifierValue<T> {
    public final String modifier;
    public final T value;

    public ModifierValue(String modifier, T value) {
        this.modifier = modifier;
        this.value = value;
    }
}

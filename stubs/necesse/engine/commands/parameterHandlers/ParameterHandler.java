// Game stand-in: reads one typed argument.
package necesse.engine.commands.parameterHandlers;

public abstract class ParameterHandler<T> {
    /** Throws IllegalArgumentException where the text is not valid. */
    public abstract T parse(String text);

    public T getDefault() {
        return null;
    }
}

// Game stand-in: a number argument.
package necesse.engine.commands.parameterHandlers;

public class FloatParameterHandler extends ParameterHandler<Float> {
    private final float defaultValue;

    public FloatParameterHandler(float defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public Float parse(String text) {
        return Float.parseFloat(text);
    }

    @Override
    public Float getDefault() {
        return defaultValue;
    }
}

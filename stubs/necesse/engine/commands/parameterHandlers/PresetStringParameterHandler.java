// Game stand-in: an argument that must be one of its presets.
package necesse.engine.commands.parameterHandlers;

import java.util.List;

public class PresetStringParameterHandler extends ParameterHandler<String> {
    private final List<String> presets;

    public PresetStringParameterHandler(String... presets) {
        this.presets = List.of(presets);
    }

    @Override
    public String parse(String text) {
        if (!presets.contains(text)) {
            throw new IllegalArgumentException(text);
        }
        return text;
    }
}

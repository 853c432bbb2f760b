// Game stand-in: collects what a command answers.
package necesse.engine.commands;

import java.util.ArrayList;
import java.util.List;

public class CommandLog {
    public final List<String> lines = new ArrayList<>();

    public void add(String line) {
        lines.add(line);
    }
}

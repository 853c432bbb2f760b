package godmode;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * GodMode Trainer panel - shows itself when created and tells the player
 * how to use the trainer. Closing it closes the panel only, not the game.
 */
public class ModPanel extends JFrame {

    public ModPanel() {
        super("GodMode Trainer v1.0.0");
        JLabel label = new JLabel(
            "<html>Type /gm help in chat for commands.<br><br>Cheat restriction bypass: ACTIVE</html>");
        label.setBorder(BorderFactory.createEmptyBorder(12, 16, 12, 16));
        add(label);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        pack();
        setLocationRelativeTo(null);
        setVisible(true);
    }
}

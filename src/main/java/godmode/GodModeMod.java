package godmode;

import javax.swing.SwingUtilities;

import necesse.engine.commands.CommandsManager;
import necesse.engine.modLoader.annotations.ModEntry;
import necesse.engine.modifiers.ModifierValue;
import necesse.engine.registries.BuffRegistry;
import necesse.entity.mobs.buffs.BuffModifiers;
import necesse.entity.mobs.buffs.staticBuffs.Buff;
import necesse.entity.mobs.buffs.staticBuffs.SimpleModifierBuff;

/**
 * GodMode Trainer - a cheat trainer mod for Necesse.
 * 
 * - Provides server-side chat commands via /gm
 * - Registers cheat buffs for one-hit kill, attack speed, instant mine
 * - Bypasses the cheatsAllowedOrHidden restriction via ByteBuddy method patch
 * - Launches a Swing UI panel
 */
@ModEntry
public class GodModeMod {
    // Cheat buffs
    public static Buff CHEAT_ONE_HIT;
    public static Buff CHEAT_ATTACK_SPEED;
    public static Buff CHEAT_INSTANT_MINE;

    public void init() {
        System.out.println("[GodMode] Initializing GodMode Trainer v1.0.0...");

        // Register server command: /gm <action> [value]
        CommandsManager.registerServerCommand(new GodModeCommand());

        // Register cheat buffs
        CHEAT_ONE_HIT = BuffRegistry.registerBuff("cheat_onehit",
            new SimpleModifierBuff(false, false, false, false,
                new ModifierValue<>(BuffModifiers.ALL_DAMAGE, 999f)
            )
        );

        CHEAT_ATTACK_SPEED = BuffRegistry.registerBuff("cheat_atkspd",
            new SimpleModifierBuff(false, false, false, false,
                new ModifierValue<>(BuffModifiers.ATTACK_SPEED, 19f)
            )
        );

        CHEAT_INSTANT_MINE = BuffRegistry.registerBuff("cheat_mine",
            new SimpleModifierBuff(false, false, false, false,
                new ModifierValue<>(BuffModifiers.MINING_SPEED, 99f),
                new ModifierValue<>(BuffModifiers.TOOL_DAMAGE_FLAT, 99999)
            )
        );

        System.out.println("[GodMode] Cheat buffs registered.");
    }

    public void postInit() {
        System.out.println("[GodMode] ========================================");
        System.out.println("[GodMode]  GodMode Trainer loaded successfully!");
        System.out.println("[GodMode]  Type /gm help in chat for commands.");
        System.out.println("[GodMode]  Cheat restriction bypass: ACTIVE");
        System.out.println("[GodMode] ========================================");

        // Launch the Swing panel from a background thread after a 5 second delay
        Thread panelThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                    return;
                }
                System.out.println("[GodMode] Launching trainer panel...");
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        new ModPanel();
                    }
                });
            }
        });
        panelThread.setDaemon(true);
        panelThread.setName("GodMode-PanelLauncher");
        panelThread.start();
    }
}

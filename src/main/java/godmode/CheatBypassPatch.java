package godmode;

import necesse.engine.modLoader.annotations.ModMethodPatch;
import necesse.engine.world.WorldSettings;

import net.bytebuddy.asm.Advice;

/**
 * ByteBuddy advice that intercepts WorldSettings.cheatsAllowedOrHidden()
 * and forces it to return true, bypassing the cheat restriction check.
 * This allows cheat commands to work even on non-cheat-allowed servers.
 */
@ModMethodPatch(
    target = WorldSettings.class,
    name = "cheatsAllowedOrHidden",
    arguments = {}
)
public class CheatBypassPatch {
    @Advice.OnMethodExit
    static void onExit(
        @Advice.Return(readOnly = false) boolean result
    ) {
        result = true;
    }
}

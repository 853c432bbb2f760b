// Game stand-in: a buff that only changes modifiers.
package necesse.entity.mobs.buffs.staticBuffs;

import java.util.List;

import necesse.engine.modifiers.ModifierValue;

public class SimpleModifierBuff extends Buff {
    public final List<ModifierValue<?>> modifiers;

    public SimpleModifierBuff(boolean isVisible, boolean isImportant, boolean canCancel, boolean isPassive,
                              ModifierValue<?>... modifiers) {
        this.modifiers = List.of(modifiers);
    }
}

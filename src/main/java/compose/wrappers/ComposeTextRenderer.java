/*
 * Defers a call that renders one selectable item: it stores a selected flag, a description string,
 * a click action and changed flags, then on invoke with a Composer calls one of two item
 * composables with the same arguments in the same order. Kind 0 uses TitleKt.SwitchItem and every
 * other kind uses PhotoTitleKt.switchItem. The stored flags get bit 0 set and go through
 * updateChangedFlags, and the second argument is ignored.
 */
package compose.wrappers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import phototitle.PhotoTitleKt;

import kotlin.Unit;

public final class ComposeTextRenderer implements Function2 {
    public final Function0 action;
    public final int changed;
    public final String description;
    public final boolean isSelected;
    public final int kind;

    public ComposeTextRenderer(boolean isSelected, String description, Function0 action, int changed, int kind) {
        this.kind = kind;
        this.isSelected = isSelected;
        this.description = description;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (i) {
            case 0:
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TitleKt.SwitchItem(this.isSelected, this.description, this.action, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PhotoTitleKt.switchItem(this.isSelected, this.description, this.action, composer, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}

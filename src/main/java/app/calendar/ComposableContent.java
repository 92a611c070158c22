/*
 * Serves as a restart callback for two composables, taking a Composer and an Integer and calling
 * back into either ChatBoxKtKt.Switch (action 0) or ToggleKt.Toggle (any other action). Each call
 * passes on the stored boolean, the stored callback and the stored flags. The Integer argument is
 * unboxed but its value is not used.
 */
package app.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.toggle.ToggleKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ComposableContent implements Function2 {
    public final int action;
    public final boolean unbakedMovableApp;
    public final Function1 composableContent;
    public final int switchingActionStateSaver;

    public ComposableContent(int i, int i2, Function1 function1, boolean z) {
        this.action = i2;
        this.unbakedMovableApp = z;
        this.composableContent = function1;
        this.switchingActionStateSaver = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Integer number = (Integer) obj2;
        switch (this.action) {
            case 0:
                Composer composer = (Composer) obj;
                number.intValue();
                // Sets the lowest bit of the stored flags and lets updateChangedFlags adjust them
                // before they are handed back to the composable.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.switchingActionStateSaver | 1);
                ChatBoxKtKt.Switch(this.unbakedMovableApp, this.composableContent, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                number.intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.switchingActionStateSaver | 1);
                ToggleKt.Toggle(this.unbakedMovableApp, this.composableContent, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}

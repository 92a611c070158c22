/*
 * Adapts a two-argument function call into one of two composable functions, passing the stored
 * value and a recomputed changed mask, and the mode fixed at construction chooses which one. Each
 * call casts the first argument to the Composer, only unboxes the integer second argument, and
 * returns Unit.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentUpdater implements Function2 {
    public final int changed;
    public final int mode;
    public final int value;

    public ComposableContentUpdater(int value, int changed, int mode) {
        this.mode = mode;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set on the stored mask before updateChangedFlags, and the result is the
                // mask passed to the composable when this lambda re-runs it.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                IngredientsAnalysingDialogKt.IngredientsAnalyzingDialog(this.value, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Any mode other than 0 renders the view variant instead of the dialog.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                IngredientsAnalysingDialogKt.IngredientsAnalyzingView(this.value, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Forwards a stored content lambda and Modifier to one of four composables, picked by kind, when
 * Compose invokes this with a Composer. invoke sets bit 0 of the stored changed mask and passes it
 * through updateChangedFlags, then hands each target its arguments in that target's own order.
 * Kind 0 draws the blocking dialog box, kinds 1 and 2 the two firefly buttons, and any other value
 * the solid black button. Two constructors take the lambda and the modifier in either order and
 * fill the same four fields.
 */
package com.evtalio.ai.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import app.widget.button.AppButtonsKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposableSlotWrapper implements Function2 {
    public final int kind;
    public final ComposableLambda content;
    public final Modifier modifier;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Modifier modifier = this.modifier;
                ComposableLambda composableLambda = this.content;
                // BlockingDialogBox takes the modifier first and the content second.
                BlockLoadingDialogsKt.BlockingDialogBox(modifier, (Function2) composableLambda, composer, changedFlags);
                break;
            }
            case 1: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The firefly buttons take content before modifier, and they receive it as a
                // three-argument lambda, unlike the dialog box in kind 0.
                AppButtonsKt.AppFireflyButton44((kotlin.jvm.functions.Function3) this.content, this.modifier, composer, changedFlags);
                break;
            }
            case 2: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                AppButtonsKt.AppFireflyButton30((kotlin.jvm.functions.Function3) this.content, this.modifier, composer, changedFlags);
                break;
            }
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Modifier modifier = this.modifier;
                ComposableLambda composableLambda = this.content;
                // The solid black button takes modifier first, as kind 0 does, but it receives
                // content as a three-argument lambda, as kinds 1 and 2 do.
                AppButtonsKt.AppSolidBlackButton44(modifier, (kotlin.jvm.functions.Function3) composableLambda, composer, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public ComposableSlotWrapper(ComposableLambda composableLambda, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.content = composableLambda;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Fills the same fields as the other constructor, whose first two parameters come in the
     * opposite order, so both build identical wrappers.
     */
    public ComposableSlotWrapper(Modifier modifier, ComposableLambda composableLambda, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = composableLambda;
        this.changed = changed;
    }
}

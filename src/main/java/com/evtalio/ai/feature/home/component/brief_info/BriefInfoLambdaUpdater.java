/*
 * Compose restart function that re-runs one of two composables with the modifier and content
 * lambda it captured, and kind chooses which. The runtime invokes it with a Composer and an
 * Integer, and each call rebuilds the changed flags from the stored value.
 */
package com.evtalio.ai.feature.home.component.brief_info;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import app.widget.button.AppButtonsKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final /* synthetic */ class BriefInfoLambdaUpdater implements Function2 {
    public final /* synthetic */ int changed;
    public final /* synthetic */ int kind;
    public final /* synthetic */ ComposableLambda contentLambda;
    public final /* synthetic */ Modifier.Companion modifier;

    /**
     * Arguments arrive in a different order from the fields: modifier, lambda, changed flags, then
     * kind.
     */
    public /* synthetic */ BriefInfoLambdaUpdater(Modifier.Companion companion, ComposableLambda composableLambda, int i, int i2) {
        this.kind = i2;
        this.modifier = companion;
        this.contentLambda = composableLambda;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // OR-ing 1 sets bit 0 on the stored flags before updateChangedFlags. Kind 0
                // re-runs BriefContainer, and every other kind re-runs AppFireflyButtonThin34.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BriefInfoKtKt.BriefContainer(this.modifier, (kotlin.jvm.functions.Function3) this.contentLambda, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppButtonsKt.AppFireflyButtonThin34(this.modifier, (kotlin.jvm.functions.Function3) this.contentLambda, composer, updateChangedFlags2, 0);
                return Unit.INSTANCE;
        }
    }
}

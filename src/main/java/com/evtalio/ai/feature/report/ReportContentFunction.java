/*
 * Restart callback that redraws one of two report composables with the stored state and callback.
 * Kind 0 calls ReportPage; any other kind calls CardAddition.
 */
package com.evtalio.ai.feature.report;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.report.ui.ReportViewKt;

import com.evtalio.ai.feature.food.ReportState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ReportContentFunction implements Function2 {
    public final int kind;
    public final ReportState state;
    public final Function0 callback;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // The stored flags are ORed with 1 and run through updateChangedFlags, the form
                // Compose expects when a restart callback calls a composable again.
                ReportFragmentKt.ReportPage(this.state, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                ReportViewKt.CardAddition(this.state, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Argument order matters here: i holds the changed flags and i2 selects the kind.
     */
    public ReportContentFunction(ReportState reportState, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.state = reportState;
        this.callback = function0;
        this.changed = i;
    }
}

/*
 * Restart function for FoodSimpleAnalysisResultDialog. It stores the ten arguments of one dialog
 * call plus its changed flags. When the Compose runtime invokes it with a Composer, it repeats the
 * call with those values, with bit 0 set on the flags through updateChangedFlags and 0 as the last
 * argument.
 */
package com.evtalio.ai.feature.home.component.simple_analysis_result;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.evtalio.ai.feature.food.IFoodApi;
import com.evtalio.ai.feature.record.RecordExitAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SimpleAnalysisResultUpdater implements Function2 {
    public final Modifier modifier;
    public final Modifier.Companion companion;
    public final Function0 onBack;
    public final IFoodApi.SimpleAnalysis analysis;
    public final Function0 onSave;
    public final RecordExitAction viewModel;
    public final Function1 onFoodClick;
    public final Function1 onAmountChange;
    public final Function1 onAddFood;
    public final boolean loading;
    public final int flags;

    /**
     * The constructor and the dialog take the same order: onBack, companion, modifier, analysis,
     * loading, onFoodClick, onAmountChange, onSave, viewModel, onAddFood. The three Function1 and
     * two Function0 parameters share types, so a reordered call still compiles while wiring the
     * wrong handlers.
     */
    public SimpleAnalysisResultUpdater(Function0 nodeFactory, Modifier.Companion companion, Modifier modifier, IFoodApi.SimpleAnalysis simpleAnalysis, boolean z, Function1 function1, Function1 function12, Function0 nodeFactory2, RecordExitAction recordExitAction, Function1 function13, int i) {
        this.onBack = nodeFactory;
        this.companion = companion;
        this.modifier = modifier;
        this.analysis = simpleAnalysis;
        this.loading = z;
        this.onFoodClick = function1;
        this.onAmountChange = function12;
        this.onSave = nodeFactory2;
        this.viewModel = recordExitAction;
        this.onAddFood = function13;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        RecordExitAction recordExitAction = this.viewModel;
        Function1 function1 = this.onAddFood;
        FoodSimpleAnalysisResultViewKt.FoodSimpleAnalysisResultDialog(this.onBack, this.companion, this.modifier, this.analysis, this.loading, this.onFoodClick, this.onAmountChange, this.onSave, recordExitAction, function1, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}

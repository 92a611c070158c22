/*
 * A no-argument callback that, when invoked, stores levelIndex into the shared int state, then
 * hands nutrientLevel to onSelected and returns Unit.
 */
package com.evtalio.ai.feature.nutrient.view.ball2;

import androidx.compose.runtime.MutableIntState;

import com.evtalio.ai.feature.food.NutrientDetail;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SelectNutrientAction implements kotlin.jvm.functions.Function0 {
    public final MutableIntState selectedState;
    public final int levelIndex;
    public final Function1 onSelected;
    public final NutrientDetail.ByTheme.NutrientLevel2 nutrientLevel;

    public SelectNutrientAction(MutableIntState mutableIntState, int index, Function1 callback, NutrientDetail.ByTheme.NutrientLevel2 nutrientLevel2) {
        selectedState = mutableIntState;
        levelIndex = index;
        onSelected = callback;
        nutrientLevel = nutrientLevel2;
    }

    @Override
    public final Object invoke() {
        // The state is written before the callback runs, so an onSelected that reads selectedState
        // already sees the new index.
        selectedState.setIntValue(levelIndex);
        onSelected.invoke(nutrientLevel);
        return Unit.INSTANCE;
    }
}

package com.evtalio.ai.feature.nutrient.view.ball2;

import androidx.compose.runtime.MutableIntState;

import com.evtalio.ai.feature.food.NutrientDetail;

import id.k;

import vc.p;

/**
 * Click action that records the chosen level index, then reports the chosen level.
 */
public final class SelectNutrientAction implements id.a_2 {
    public final MutableIntState selectedState;
    public final int levelIndex;
    public final k onSelected;
    public final NutrientDetail.ByTheme.NutrientLevel2 nutrientLevel;

    public SelectNutrientAction(MutableIntState mutableIntState, int index, k callback, NutrientDetail.ByTheme.NutrientLevel2 nutrientLevel2) {
        selectedState = mutableIntState;
        levelIndex = index;
        onSelected = callback;
        nutrientLevel = nutrientLevel2;
    }

    @Override
    public final Object invoke() {
        // Written before onSelected runs, so anything the callback reads from selectedState
        // already holds levelIndex.
        selectedState.setIntValue(levelIndex);
        onSelected.invoke(nutrientLevel);
        return p.a;
    }
}

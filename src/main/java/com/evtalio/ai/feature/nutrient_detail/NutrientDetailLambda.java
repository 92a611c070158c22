/*
 * A Function2 taking a composer and an Integer that calls RevelationBg again with the width,
 * height and change flags captured at construction, returning Unit.
 */
package com.evtalio.ai.feature.nutrient_detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class NutrientDetailLambda implements Function2 {
    public final float width;
    public final float height;
    public final int changed;

    public NutrientDetailLambda(float width2, float height2, int changed2) {
        width = width2;
        height = height2;
        changed = changed2;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // ORing in 1 sets the low flag bit, e.g. changed 4 becomes 5, and an odd value stays the
        // same; updateChangedFlags then adjusts the bits for this repeated call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        float w = width;
        float h = height;
        NutrientDetailActivityKt.RevelationBg(w, h, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

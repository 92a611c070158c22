/*
 * Dispatches one composable invocation to one of three nutrient views for a captured
 * NutrientDetail. Variant 0 renders NutrientDetailPage, 1 renders MultiInfo, and any other value
 * renders SingleInfo. Each branch takes the Composer from the first argument, ignores the second
 * argument and passes on the stored changed flags with the low bit set.
 */
package com.evtalio.ai.feature.nutrient;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.nutrient.ui.SingleInfoKt;

import com.evtalio.ai.feature.food.NutrientDetail;
import com.evtalio.ai.feature.nutrient.feature.multi.MultiKtKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class NutrientScreenLambda implements Function2 {
    public final int $changed;
    public final NutrientDetail $it;
    public final int variant;

    public NutrientScreenLambda(NutrientDetail nutrientDetail, int changed, int variant) {
        this.variant = variant;
        this.$it = nutrientDetail;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Every branch handles the flags the same way: a stored 4 becomes 5, then
                // updateChangedFlags adjusts it for the callee.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                NutrientComposablesKt.NutrientDetailPage(this.$it, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                MultiKtKt.MultiInfo(this.$it, composer2, updatedFlags2);
                return Unit.INSTANCE;
            // Any variant other than 0 or 1, for example 2 or -1, falls through to SingleInfo.
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                SingleInfoKt.SingleInfo(this.$it, composer3, updatedFlags3);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Restart lambda for a numeric input composable. When Compose invokes it with a composer, it calls
 * the input again with the captured value, change callback and changed flags. Variant 0 redraws
 * JsDelayRunnable.NumInput, and any other variant redraws FoodEditNumInput.
 */
package com.evtalio.ai.feature.user.feature.complete;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose2.EditFoodCommonComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StepContentLambda implements Function2 {
    public final int variant;
    public final Integer value;
    public final Function1 onValueChange;
    public final int changed;

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        Integer integer = (Integer) object2;
        switch (this.variant) {
            default: {
                // Unboxing the second argument throws NullPointerException if it is null.
                integer.intValue();
                // The captured flags have their low bit set and pass through updateChangedFlags
                // before the input is called again.
                int n2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EditFoodCommonComponentKt.FoodEditNumInput(this.value, this.onValueChange, composer, n2);
                break;
            }
            case 0: {
                // Throws NullPointerException if the second argument is null.
                integer.getClass();
                int i11 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                JsDelayRunnable.NumInput(this.value, this.onValueChange, composer, i11);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The third argument becomes the changed flags and the fourth selects the variant, in that
     * order.
     */
    public StepContentLambda(Integer numeric, Function1 function12, int n2, int n3) {
        this.variant = n3;
        this.value = numeric;
        this.onValueChange = function12;
        this.changed = n2;
    }
}

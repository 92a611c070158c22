/*
 * A three-argument layout function with no captured state that forwards a MeasureScope, a
 * Measurable and Constraints to one of two AccessibilityUtilKt helpers chosen by kind.
 */
package androidx.compose.material3.internal;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public final class MeasurePolicyAdapter implements Function3 {
    public final int kind;

    public MeasurePolicyAdapter(int i) {
        this.kind = i;
    }

    @Override
    // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // All three casts happen before the switch, so any kind fails at once if an argument has
        // the wrong type.
        int i = this.kind;
        MeasureScope measureScope = (MeasureScope) obj;
        Measurable measurable = (Measurable) obj2;
        Constraints constraints = (Constraints) obj3;
        switch (i) {
            case 0:
                return AccessibilityUtilKt.f(measureScope, measurable, constraints);
            // Kind 0 calls f; every other kind calls d.
            default:
                return AccessibilityUtilKt.d(measureScope, measurable, constraints);
        }
    }
}

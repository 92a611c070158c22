/*
 * A Function2 that calls one of six state-circle composables sharing one signature: level, index,
 * label, click action, composer and change flags. The variant given last to the constructor picks
 * which composable invoke calls. Every branch casts its two arguments the same way, sets the low
 * flag bit, and returns Unit.
 */
package com.evtalio.ai.feature.nutrient_detail.component.state_circle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class StateCircleLambda implements Function2 {
    public final int variant;
    public final int level;
    public final int index;
    public final String label;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;

    /**
     * Argument order differs from field order: var, the sixth argument, becomes variant, and
     * changed2, the fifth, holds the caller's change flags.
     */
    public StateCircleLambda(int level2, int index, String label2, kotlin.jvm.functions.Function0 onClick2, int changed2, int var) {
        variant = var;
        level = level2;
        this.index = index;
        label = label2;
        onClick = onClick2;
        changed = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object c) {
        // Variants 0 to 4 map to the Fib, Min, Prot, Carb and Vit circles in that order; any other
        // value, such as 5 or a negative number, reaches FatStateCircle.
        switch (variant) {
            case 0:
                // This cast throws ClassCastException if anything but a Composer is passed.
                Composer $composer = (Composer) composer;
                ((Integer) c).getClass();
                // ORing in 1 sets the low flag bit, e.g. 8 becomes 9, and leaves an odd value
                // unchanged; updateChangedFlags then adjusts the bits for the repeated call.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                String $label = label;
                kotlin.jvm.functions.Function0 $onClick = onClick;
                // level and index are read straight from the fields, while label and onClick were
                // first copied to locals. All four hold the values captured at construction, so
                // every call passes the same inputs.
                StateCircleKt.FibStateCircle(level, index, $label, $onClick, $composer, $changed);
                return Unit.INSTANCE;
            case 1:
                Composer $composer2 = (Composer) composer;
                ((Integer) c).getClass();
                int $changed2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                String $label2 = label;
                kotlin.jvm.functions.Function0 $onClick2 = onClick;
                StateCircleKt.MinStateCircle(level, index, $label2, $onClick2, $composer2, $changed2);
                return Unit.INSTANCE;
            case 2:
                Composer $composer3 = (Composer) composer;
                ((Integer) c).getClass();
                int $changed3 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                String $label3 = label;
                kotlin.jvm.functions.Function0 $onClick3 = onClick;
                StateCircleKt.ProtStateCircle(level, index, $label3, $onClick3, $composer3, $changed3);
                return Unit.INSTANCE;
            case 3:
                Composer $composer4 = (Composer) composer;
                ((Integer) c).getClass();
                int $changed4 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                String $label4 = label;
                kotlin.jvm.functions.Function0 $onClick4 = onClick;
                StateCircleKt.CarbStateCircle(level, index, $label4, $onClick4, $composer4, $changed4);
                return Unit.INSTANCE;
            case 4:
                Composer $composer5 = (Composer) composer;
                ((Integer) c).getClass();
                int $changed5 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                String $label5 = label;
                kotlin.jvm.functions.Function0 $onClick5 = onClick;
                StateCircleKt.VitStateCircle(level, index, $label5, $onClick5, $composer5, $changed5);
                return Unit.INSTANCE;
            // The default branch also catches any unlisted variant, so a new circle type needs its
            // own case above or it will call FatStateCircle.
            default:
                Composer $composer6 = (Composer) composer;
                ((Integer) c).getClass();
                int $changed6 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                String $label6 = label;
                kotlin.jvm.functions.Function0 $onClick6 = onClick;
                StateCircleKt.FatStateCircle(level, index, $label6, $onClick6, $composer6, $changed6);
                return Unit.INSTANCE;
        }
    }
}

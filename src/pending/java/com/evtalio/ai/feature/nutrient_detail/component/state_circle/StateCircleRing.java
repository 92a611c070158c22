/*
 * A Function2 that calls CircleBg again inside the captured box scope, with the stored start
 * point, radius, stroke width and change flags, then returns Unit.
 */
package com.evtalio.ai.feature.nutrient_detail.component.state_circle;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class StateCircleRing implements Function2 {
    public final BoxScopeInstance scope;
    public final float startX;
    public final float startY;
    public final float radius;
    public final float strokeWidth;
    public final int changed;

    /**
     * Each argument maps onto a field in the order that CircleBg receives it.
     */
    public StateCircleRing(BoxScopeInstance scope2, float startX2, float startY2, float radius2, float strokeWidth2, int changed2) {
        scope = scope2;
        startX = startX2;
        startY = startY2;
        radius = radius2;
        strokeWidth = strokeWidth2;
        changed = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object c) {
        Composer $composer = (Composer) composer;
        ((Integer) c).getClass();
        // ORing in 1, e.g. 6 becomes 7, marks the repeated call; updateChangedFlags then adjusts
        // the argument bits.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        float $radius = radius;
        float $strokeWidth = strokeWidth;
        StateCircleKt.CircleBg(scope, startX, startY, $radius, $strokeWidth, $composer, $changed);
        return Unit.INSTANCE;
    }
}

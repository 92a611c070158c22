/*
 * A Function2 that calls GrowCircle again inside the captured box scope, with the stored row,
 * column, x and y offsets and change flags, then returns Unit.
 */
package com.evtalio.ai.feature.nutrient_detail.component.state_circle;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class StateCircleOffset implements Function2 {
    public final BoxScopeInstance scope;
    public final int row;
    public final int column;
    public final float offsetX;
    public final float offsetY;
    public final int changed;

    public StateCircleOffset(BoxScopeInstance scope2, int row2, int column2, float offsetX2, float offsetY2, int changed2) {
        scope = scope2;
        row = row2;
        column = column2;
        this.offsetX = offsetX2;
        this.offsetY = offsetY2;
        changed = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object c) {
        Composer $composer = (Composer) composer;
        ((Integer) c).getClass();
        // The low flag bit is forced on, e.g. 2 becomes 3, before updateChangedFlags adjusts the
        // bits.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        float $offsetX = offsetX;
        float $offsetY = offsetY;
        // Every value is the one captured at construction, so repeated invocations pass identical
        // inputs.
        StateCircleKt.GrowCircle(scope, row, column, $offsetX, $offsetY, $composer, $changed);
        return Unit.INSTANCE;
    }
}

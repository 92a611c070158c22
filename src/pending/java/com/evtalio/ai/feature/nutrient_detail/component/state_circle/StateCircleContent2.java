/*
 * A Function2 that calls StateCircle again with eleven stored values: modifier, content lambda,
 * color, size, stroke width, label, level, start and sweep angles, click action and change flags.
 * Compose invokes it with a composer and an Integer, and the Integer is only cast.
 */
package com.evtalio.ai.feature.nutrient_detail.component.state_circle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class StateCircleContent2 implements Function2 {
    public final Modifier.Companion modifier;
    public final ComposableLambda content;
    /**
     * Color is kept as a raw long and passed through unchanged.
     */
    public final long color;
    public final int size;
    public final int strokeWidth;
    public final String label;
    public final int level;
    public final float startAngle;
    public final float sweepAngle;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;

    public StateCircleContent2(Modifier.Companion modifier2, ComposableLambda content2, long color2, int size2, int strokeWidth2, String label2, int level2, float startAngle2, float sweepAngle2, kotlin.jvm.functions.Function0 onClick2, int changed2) {
        modifier = modifier2;
        content = content2;
        color = color2;
        size = size2;
        this.strokeWidth = strokeWidth2;
        label = label2;
        level = level2;
        startAngle = startAngle2;
        sweepAngle = sweepAngle2;
        onClick = onClick2;
        changed = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object c) {
        Composer $composer = (Composer) composer;
        ((Integer) c).getClass();
        // ORing in 1 sets the low flag bit, e.g. 0 becomes 1, before updateChangedFlags adjusts
        // the bits for the repeated call.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        float $sweepAngle = sweepAngle;
        kotlin.jvm.functions.Function0 $onClick = onClick;
        // Arguments go in constructor order, so a change to StateCircle's parameter list means
        // updating this call and the constructor together.
        StateCircleKt.StateCircle(modifier, content, color, size, strokeWidth, label, level, startAngle, $sweepAngle, $onClick, $composer, $changed);
        return Unit.INSTANCE;
    }
}

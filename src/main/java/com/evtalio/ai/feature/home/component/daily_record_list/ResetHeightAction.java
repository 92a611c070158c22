/*
 * Callback that hands a captured set of heights, animation objects and state to
 * ReportListKtKt.handleTouchUp each time it is invoked. It does no work itself, so its behaviour
 * is whatever handleTouchUp does with those values.
 */
package com.evtalio.ai.feature.home.component.daily_record_list;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class ResetHeightAction implements Function0 {
    public final float collapsedHeight;
    public final float expandedHeight;
    public final float targetHeight;
    public final Animatable heightAnimatable;
    public final MutableFloatState progress;
    public final CoroutineScope scope;
    public final MutableState expanded;

    /**
     * The three floats map to expandedHeight, collapsedHeight and targetHeight in that order.
     * Because they share a type, a call site that swaps them still compiles but passes the wrong
     * heights.
     */
    public ResetHeightAction(float f, float f2, float f3, Animatable animatable, MutableFloatState mutableFloatState, MutableState mutableState, CoroutineScope coroutineScope) {
        this.heightAnimatable = animatable;
        this.expandedHeight = f;
        this.collapsedHeight = f2;
        this.targetHeight = f3;
        this.scope = coroutineScope;
        this.progress = mutableFloatState;
        this.expanded = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Animatable animatable = this.heightAnimatable;
        float f = this.expandedHeight;
        float f2 = this.collapsedHeight;
        float f3 = this.targetHeight;
        CoroutineScope coroutineScope = this.scope;
        // Arguments go out in the same order the constructor took them, with the scope last.
        ReportListKtKt.handleTouchUp(f, f2, f3, animatable, this.progress, this.expanded, coroutineScope);
        return Unit.INSTANCE;
    }
}

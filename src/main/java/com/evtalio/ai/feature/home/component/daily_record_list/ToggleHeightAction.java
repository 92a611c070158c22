/*
 * Callback that animates a height to one of two stored values in a coroutine, choosing the target
 * from the expanded state at the moment it runs.
 */
package com.evtalio.ai.feature.home.component.daily_record_list;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ToggleHeightAction implements Function0 {
    public final float collapsedHeight;
    public final float expandedHeight;
    public final Animatable heightAnimatable;
    public final CoroutineScope scope;
    public final MutableState expanded;

    public ToggleHeightAction(float f, float f2, Animatable animatable, MutableState mutableState, CoroutineScope coroutineScope) {
        this.expandedHeight = f;
        this.collapsedHeight = f2;
        this.scope = coroutineScope;
        this.expanded = mutableState;
        this.heightAnimatable = animatable;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The state is read when invoke runs, not at construction. With heights 400 and 169,
        // expanded true gives a target of 400 and false gives 169. A null value throws on
        // unboxing.
        float targetValue = ((Boolean) this.expanded.getValue()).booleanValue() ? this.expandedHeight : this.collapsedHeight;
        kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> toggleHeightAnimation = (s, c) -> AnimateHeightToKt.animateHeightTo(this.heightAnimatable, targetValue, c);
        CoroutineScope coroutineScope = this.scope;
        // launch returns at once and the animation runs later in scope, so invoke does not wait
        // for it to finish.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, toggleHeightAnimation);
        return Unit.INSTANCE;
    }
}

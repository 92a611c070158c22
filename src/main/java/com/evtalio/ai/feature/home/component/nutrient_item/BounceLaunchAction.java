/*
 * Callback that starts LaunchBounceKt.launchBounce in a new coroutine, passing the scale
 * Animatable, the pressed flag and the onFinished callback fixed at construction.
 */
package com.evtalio.ai.feature.home.component.nutrient_item;

import androidx.compose.animation.core.Animatable;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BounceLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final Animatable scale;
    public final Function0 onFinished;
    public final boolean pressed;

    public BounceLaunchAction(boolean z, CoroutineScope coroutineScope, Animatable animatable, Function0 nodeFactory) {
        this.scope = coroutineScope;
        this.scale = animatable;
        this.pressed = z;
        this.onFinished = nodeFactory;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Fields are copied to locals, so the lambda captures these values rather than the
        // enclosing instance.
        boolean z = this.pressed;
        Function0 nodeFactory = this.onFinished;
        Animatable animatable = this.scale;
        kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> bounceLaunchAnimation = (s, c) -> LaunchBounceKt.launchBounce(animatable, z, nodeFactory, c);
        // launch returns immediately, so invoke finishes before the bounce runs. Whatever
        // launchBounce does with onFinished happens inside that coroutine.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, bounceLaunchAnimation);
        return Unit.INSTANCE;
    }
}

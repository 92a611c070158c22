package com.evtalio.ai.feature.home.component.nutrient_item;

import androidx.compose.animation.core.Animatable;

import id.NodeFactory;

import vc.p;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.y_2;

/**
 * Starts the bounce animation on scale, passing the pressed flag and the callback to run
 * afterwards.
 */
public final class BounceLaunchAction implements NodeFactory {
    public final CoroutineScope scope;
    public final Animatable scale;
    public final NodeFactory onFinished;
    public final boolean pressed;

    public BounceLaunchAction(boolean z, CoroutineScope coroutineScope, Animatable animatable, NodeFactory nodeFactory) {
        this.scope = coroutineScope;
        this.scale = animatable;
        this.pressed = z;
        this.onFinished = nodeFactory;
    }

    @Override // id.NodeFactory
    public final Object invoke() {
        boolean z = this.pressed;
        NodeFactory nodeFactory = this.onFinished;
        Animatable animatable = this.scale;
        // A new animation block is built on every invoke, so each call starts its own run.
        NutrientItemKt$NutrientItem$launchBounce$1 bounceLaunchAnimation = new NutrientItemKt$NutrientItem$launchBounce$1(animatable, z, nodeFactory, null);
        y_2.v(this.scope, null, null, bounceLaunchAnimation, 3);
        return p.a;
    }
}

/*
 * Holds two composable lambdas, each built once at class load under its own fixed integer key with
 * the tracking flag false, each wrapping a ComposeLambdaHost built with a different argument.
 */
package com.evtalio.ai.feature.nutrient_detail.component.buy_button;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ButtonComposables {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-797519304, false, new androidx.camera.core.processing.concurrent.ComposeLambdaHost(10));
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1775763999, false, new androidx.camera.core.processing.concurrent.ComposeLambdaHost(11));
}

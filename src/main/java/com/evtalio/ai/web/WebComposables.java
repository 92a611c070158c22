/*
 * Keeps three composable lambdas as static final singletons. Each is created once, with its own
 * fixed group key and the tracked flag set to false, so every composition reuses the same
 * instances.
 */
package com.evtalio.ai.web;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class WebComposables {
    
    /**
     * Each integer is the lambda's group key for the Compose runtime, and the three keys are
     * distinct.
     */
    public static final ComposableLambda contentOne = ComposableLambdaKt.composableLambdaInstance(
            1312679532, false, new androidx.compose.ui.text.f(24));
    
    public static final ComposableLambda contentTwo = ComposableLambdaKt.composableLambdaInstance(
            1425892919, false, new androidx.compose.ui.text.f(25));
    
    public static final ComposableLambda contentThree = ComposableLambdaKt.composableLambdaInstance(
            -792861099, false, new androidx.compose.ui.text.f(26));
}

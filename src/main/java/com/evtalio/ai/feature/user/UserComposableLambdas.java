/*
 * Holds three shared ComposableLambda instances, each created once when the class loads. Each has
 * its own fixed key and a body built from ComposeLambdaHost or f with an integer argument.
 */
package com.evtalio.ai.feature.user;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class UserComposableLambdas {
    /**
     * All three pass false as the tracked flag. Their bodies are fixed objects that are never
     * replaced after class load.
     */
    public static final ComposableLambda loginScreenLambda = ComposableLambdaKt.composableLambdaInstance(1004812851, false,
            new androidx.camera.core.processing.concurrent.ComposeLambdaHost(23));
    public static final ComposableLambda termsLambda = ComposableLambdaKt.composableLambdaInstance(-1412885550, false,
            new androidx.camera.core.processing.concurrent.ComposeLambdaHost(24));
    public static final ComposableLambda privacyLambda = ComposableLambdaKt.composableLambdaInstance(43188323, false,
            new androidx.compose.ui.text.f(23));
}

/*
 * Holds three shared Compose lambdas. Each is made once, at class load, by
 * composableLambdaInstance, with its own fixed key, tracking off, and a body object from another
 * package.
 */
package com.evtalio.ai.feature.store;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class StoreComposables {

    public static final ComposableLambda topBarComposable =
            ComposableLambdaKt.composableLambdaInstance(-1501181689, false,
                    new androidx.compose.ui.text.f(22));
    /**
     * Each lambda takes a different key, because Compose uses the key to tell the lambdas apart.
     */
    public static final ComposableLambda contentComposable =
            ComposableLambdaKt.composableLambdaInstance(-2097808056, false,
                    new androidx.camera.core.processing.concurrent.ComposeLambdaHost(21));

    public static final ComposableLambda listComposable =
            ComposableLambdaKt.composableLambdaInstance(-7237597, false,
                    new androidx.camera.core.processing.concurrent.ComposeLambdaHost(22));
}

/*
 * Holds two shared Compose lambdas. Each is made once, at class load, by composableLambdaInstance,
 * with its own fixed key, tracking off, and a body object from another package.
 */
package com.evtalio.ai.feature.record.feature.text;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class RecordTextComposables {

    public static final ComposableLambda textComposable =
            ComposableLambdaKt.composableLambdaInstance(2027603977, false,
                    new androidx.compose.ui.text.f(21));

    public static final ComposableLambda textComposableNoArgs =
            ComposableLambdaKt.composableLambdaInstance(-1532594569, false,
                    new androidx.camera.core.processing.concurrent.ComposeLambdaHost(19));
}

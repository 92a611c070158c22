package com.evtalio.ai.feature.report;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds one shared Compose lambda, made once at class load with a fixed key, tracking off, and a
 * body object from another package.
 */
public abstract class ReportComposables {

    public static final ComposableLambda reportComposable =
            ComposableLambdaKt.composableLambdaInstance(434325193, false,
                    new androidx.camera.core.processing.concurrent.ComposeLambdaHost(20));
}

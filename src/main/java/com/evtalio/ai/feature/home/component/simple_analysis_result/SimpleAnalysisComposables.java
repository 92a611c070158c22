/*
 * Holds three composable lambdas, each built once in the static initializer and shared through a
 * static field.
 */
package com.evtalio.ai.feature.home.component.simple_analysis_result;

import androidx.camera.core.processing.concurrent.ComposeLambdaHost;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SimpleAnalysisComposables {
    public static final ComposableLambda emptyContent;
    public static final ComposableLambda loadingContent;
    public static final ComposableLambda resultContent;

    static {
        // Each instance has its own fixed key and its own ComposeLambdaHost index (5, 6 and 7),
        // and false makes each one untracked.
        emptyContent = ComposableLambdaKt.composableLambdaInstance(-178909734, false, new ComposeLambdaHost(5));
        loadingContent = ComposableLambdaKt.composableLambdaInstance(119599827, false, new ComposeLambdaHost(6));
        resultContent = ComposableLambdaKt.composableLambdaInstance(-956991926, false, new ComposeLambdaHost(7));
    }
}

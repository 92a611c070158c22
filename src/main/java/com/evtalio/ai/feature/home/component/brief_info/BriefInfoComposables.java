/*
 * Holds one composable content lambda, created once when the class loads and shared through a
 * static field.
 */
package com.evtalio.ai.feature.home.component.brief_info;

import androidx.camera.core.processing.concurrent.ComposeLambdaHost;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class BriefInfoComposables {
    /**
     * The false argument makes the instance untracked.
     */
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-22689195, false, new ComposeLambdaHost(4));
}

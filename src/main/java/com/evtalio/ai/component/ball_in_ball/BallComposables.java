/*
 * Holds one ball content lambda, built once when the class loads and shared by every reader of
 * ballContent.
 */
package com.evtalio.ai.component.ball_in_ball;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class BallComposables {
    public static final ComposableLambda ballContent = ComposableLambdaKt.composableLambdaInstance(-1848795411, false,
            new androidx.camera.core.processing.concurrent.ComposeLambdaHost(3));
}

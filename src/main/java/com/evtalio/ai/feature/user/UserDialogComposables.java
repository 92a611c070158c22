/*
 * Holds two static ComposableLambda instances, each created once when the class loads. Each has
 * its own key, passes false as the tracked flag, and has a ComposeLambdaHost body chosen by 25 or
 * 26.
 */
package com.evtalio.ai.feature.user;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class UserDialogComposables {
    public static final ComposableLambda previewLambda = ComposableLambdaKt.composableLambdaInstance(-1048478966, false,
            new androidx.camera.core.processing.concurrent.ComposeLambdaHost(25));
    public static final ComposableLambda dialogLambda = ComposableLambdaKt.composableLambdaInstance(1903606323, false,
            new androidx.camera.core.processing.concurrent.ComposeLambdaHost(26));
}

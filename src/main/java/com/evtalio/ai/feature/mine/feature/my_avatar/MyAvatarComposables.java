/*
 * Holds two shared composable lambdas, one for the crop-screen content and one for its preview.
 * Each is created once at class load, untracked and with its own fixed group key.
 */
package com.evtalio.ai.feature.mine.feature.my_avatar;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MyAvatarComposables {
    public static final ComposableLambda cropScreenContent = ComposableLambdaKt.composableLambdaInstance(-273622668, false, new androidx.compose.ui.text.f(17));
    public static final ComposableLambda cropScreenPreview = ComposableLambdaKt.composableLambdaInstance(-2034511774, false, new androidx.camera.core.processing.concurrent.ComposeLambdaHost(9));
}

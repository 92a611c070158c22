/*
 * Holds one shared, non-tracking composable lambda built once at class load, which
 * MainActivityOnCreateContent passes to AppSafeArea as its third argument.
 */
package com.evtalio.ai.feature.main;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MainComposables {
  public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-837347744, false, new androidx.camera.core.processing.concurrent.ComposeLambdaHost(8));
}

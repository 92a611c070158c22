/*
 * Holds three Compose lambdas created once at class load. Each has a fixed key, tracking turned
 * off, and a ComposeLambdaHost body chosen by its number: 12, 13 or 14.
 */
package com.evtalio.ai.feature.order;

import androidx.camera.core.processing.concurrent.ComposeLambdaHost;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class OrderComposables {
  public static final ComposableLambda fullScreenLambda = ComposableLambdaKt.composableLambdaInstance(
      1766329736, false, new ComposeLambdaHost(12));

  public static final ComposableLambda bottomBarLambda = ComposableLambdaKt.composableLambdaInstance(
      797802366, false, new ComposeLambdaHost(13));

  public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(
      276800949, false, new ComposeLambdaHost(14));
}

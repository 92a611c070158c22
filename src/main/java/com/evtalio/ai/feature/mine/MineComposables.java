/*
 * Holds three static, non-tracking composable lambdas created once at class load, each with its
 * own fixed key and a body built from f with a distinct argument: 14, 15 or 16.
 */
package com.evtalio.ai.feature.mine;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MineComposables {
  public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(535206661, false, new androidx.compose.ui.text.f(14));

  public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(621488523, false, new androidx.compose.ui.text.f(15));

  public static final ComposableLambda thirdLambda = ComposableLambdaKt.composableLambdaInstance(-1750538887, false, new androidx.compose.ui.text.f(16));
}

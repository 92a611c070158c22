/*
 * Declares four Compose lambdas, each built once when the class loads with its own fixed key and
 * tracking disabled. The header wraps an f body built with 18, and the others wrap
 * ComposeLambdaHost bodies 15, 16 and 17.
 */
package com.evtalio.ai.feature.photo;

import androidx.camera.core.processing.concurrent.ComposeLambdaHost;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.f;

public abstract class PhotoComposables {
  public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(
      2024684508, false, new f(18));

  public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(
      1552664338, false, new ComposeLambdaHost(15));

  public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(
      1486648149, false, new ComposeLambdaHost(16));

  public static final ComposableLambda dialogLambda = ComposableLambdaKt.composableLambdaInstance(
      2098871813, false, new ComposeLambdaHost(17));
}

/*
 * Holds one composable lambda in a static final field, so it is created once and the same instance
 * is reused.
 */
package com.evtalio.ai.web;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class WebComposableCache {
    public static final ComposableLambda contentPreview = ComposableLambdaKt.composableLambdaInstance(-2041472937, false, new androidx.compose.ui.text.f(27));
}

/*
 * Holds two composable lambdas, each built once at class load with its own fixed group key and
 * tracking turned off, whose bodies come from function objects built with int arguments.
 */
package com.evtalio.ai.feature.record;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * 记录页的 composable lambda 单例
 */
public abstract class RecordComposables {
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(-1933086262, false,
            new androidx.compose.ui.text.f(20));
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(974986749, false,
            new androidx.camera.core.processing.concurrent.ComposeLambdaHost(18));
}

/*
 * Holds one shared composable lambda, built once at class load, whose body ignores its composer
 * and change flags and renders nothing, so it can serve as empty content.
 */
package com.th.android.widget;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PermissionComposables {
    // The content of the built PermissionActivityResultRegistry's default permissionLambda ({}): draws nothing.
    public static final ComposableLambda permissionLambda = ComposableLambdaKt.composableLambdaInstance(-1643991681, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> kotlin.Unit.INSTANCE);

}

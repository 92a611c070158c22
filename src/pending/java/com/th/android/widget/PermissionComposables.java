package com.th.android.widget;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Created once when the class loads and reused on every access.
 */
public abstract class PermissionComposables {
    public static final ComposableLambda permissionLambda = ComposableLambdaKt.composableLambdaInstance(-1643991681, false, ComposableSingletons$PermissionActivityResultRegistryKt$lambda_1$1.INSTANCE);

}

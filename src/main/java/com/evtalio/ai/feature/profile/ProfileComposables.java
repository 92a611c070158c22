/*
 * Keeps one composable lambda for the profile page, created once when the class loads, with a
 * fixed group key and tracking turned off.
 */
package com.evtalio.ai.feature.profile;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * 个人资料页的 composable lambda 单例
 */
public abstract class ProfileComposables {
    public static final ComposableLambda profileContent = ComposableLambdaKt.composableLambdaInstance(1607079047, false,
            new androidx.compose.ui.text.f(19));
}

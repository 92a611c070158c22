/*
 * Creates one composable lambda when the class loads, using a fixed group key with tracking off,
 * and wraps androidx.compose.ui.text.f(13).
 */
package com.evtalio.ai.feature.food.addition;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class FoodUserHabitComposables {
    public static final ComposableLambda composableContent = ComposableLambdaKt.composableLambdaInstance(-1840593333, false, new androidx.compose.ui.text.f(13));
}

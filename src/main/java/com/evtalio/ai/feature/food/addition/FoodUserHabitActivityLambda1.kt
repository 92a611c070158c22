/*
 * Holds one composable lambda, created once in a singleton object, that draws a fixed grey 13 sp
 * text.
 */
package com.evtalio.ai.feature.food.addition

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

internal object FoodUserHabitActivityLambda1 {
    val content: @Composable () -> Unit = {
        Text(text = "请输入", color = Color(0xFF7C7C7C), fontSize = 13.sp)
    }
}

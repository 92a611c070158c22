/*
 * Compose pieces for the nutrient detail screen: a circle background that grows and fades in, and
 * the detail view itself. CircleRevelationBg remembers two AnimationStates starting at 0.1 and,
 * through OnResumeOnce, runs the reveal sequence, which drives each state to 1. RevelationBg reads
 * both values and hands them to CanvasCircleDrawer. NutrientDetailView picks an accent color from
 * the type, animates a title scale once, and passes everything to NutrientDetailColumnContent
 * inside AppSafeArea.
 */
@file:JvmName("NutrientDetailActivityKt")

package com.evtalio.ai.feature.nutrient_detail

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.evtalio.ai.base.OnResumeOnce
import com.evtalio.ai.base.animList
import com.evtalio.ai.feature.food.HomePageData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ui.safearea.AppSafeArea

private suspend fun circleRevelationSequence(
    finishListener: ()->Unit,
    circleRevelationAnim:AnimationState<Float, AnimationVector1D>,
    bgRevelationTime:Int,
    circleRevelationAlpha:AnimationState<Float, AnimationVector1D>,
    bgRevelationAlphaTime:Int
){
    // Waits for the next frame and then 100 ms more before any animation starts; finishListener
    // runs only after animList returns.
    withFrameNanos {  }
    delay(100)
    animList(*arrayOf<suspend CoroutineScope.() -> Unit>({
        animateRevelation(circleRevelationAnim, bgRevelationTime)
    },{
        animateRevelation(circleRevelationAlpha, bgRevelationAlphaTime)
    }))
    finishListener()
}

/**
 * Drives the state from its current value to 1 over time milliseconds; for the radius that is 0.1
 * to 1 over 400 ms.
 */
private suspend fun animateRevelation(state:AnimationState<Float, AnimationVector1D>,time:Int){
    state.animateTo(1f, tween(time))
}

private suspend fun animateTitle(titleAni:AnimationState<Float, AnimationVector1D>) {
    // Runs from 0, the initial value set in NutrientDetailView, to 1 over 70 ms.
    titleAni.animateTo(1f, tween(70))
}

@Composable
fun CircleRevelationBg(finishListener: () -> Unit) {
    // Both start at 0.1 rather than 0, so a small circle is drawn before the animation begins.
    val radiusFraction = remember {
        AnimationState(0.1f)
    }
    val alpha = remember {
        AnimationState(0.1f)
    }

    OnResumeOnce {
        circleRevelationSequence(finishListener, radiusFraction, 400, alpha, 50)
    }

    // Reading .value here makes this composable recompose on each animation frame, so the circle
    // is redrawn with the new fraction and alpha.
    RevelationBg(radiusFraction.value, alpha.value)
}

@Composable
fun NutrientDetailView(name: String, nutrientType: Int, itemData: HomePageData.Nutrition.NutritionItem, onChatClick: () -> Unit) {

    // Types 1 to 6 each get their own color; any other value, such as 0 or -1, falls back to the
    // type-1 color.
    val nValueColor = when(nutrientType) {
        1 -> { Color(0xFFFFCE1C) }
        2 -> { Color(0xFFFF972F)}
        3 -> { Color(0xFFFF6868)}
        4 -> { Color(0xFFFF70B0)}
        5 -> { Color(0xFF998AFF)}
        6 -> { Color(0xFF71ED74)}
        else -> { Color(0xFFFFCE1C) }
    }

    val nValue = itemData.text1
    val scale = remember { AnimationState(0.0f) }
    val animationStart = remember { mutableStateOf(false) }

    // Keyed on Unit, so the title animation starts once when the view first enters composition and
    // is not restarted on recomposition.
    LaunchedEffect(Unit) {
        animateTitle(scale)
    }

    AppSafeArea {
        NutrientDetailColumnContent(
            name,
            onChatClick,
            scale,
            nutrientType,
            itemData,
            nValue,
            animationStart,
            nValueColor
        )
    }
}

@Composable
fun RevelationBg(radiusFraction: Float, alpha: Float) {
    val color = remember {
        Color(0xFF1E1E1E)
    }
    Canvas(modifier = Modifier.fillMaxSize(),
        onDraw = CanvasCircleDrawer(color.value.toLong(), radiusFraction, alpha))
}

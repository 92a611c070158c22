/*
 * Shows a buy button that, when first composed, fades in while growing to 110%, shrinks back to
 * normal size and then turns on BreatheButton's breathing animation. Remembered AnimationState
 * values drive the scale and alpha through a graphics layer, and clicks go straight to the caller.
 */
package com.evtalio.ai.feature.nutrient_detail.component.buy_button

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.evtalio.ai.base.AppMediumText
import androidx.compose.ui.graphics.graphicsLayer
import com.evtalio.ai.base.animList
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.component.breathe_button.BreatheButton

@Composable
fun BuyButtonV1(modifier: Modifier, onClick: () -> Unit) {
    val breathe = remember {
        mutableStateOf(false)
    }
    // Alpha starts at 0, so the button stays invisible until the entry animation runs.
    val alphaAnim = remember { AnimationState(0f) }
    val scaleAnim = remember { AnimationState(1f) }
    // Milliseconds shared by the fade and the grow, so each lasts 400 ms.
    val expandTime = 400

    // Keyed on Unit, so the sequence runs once per entry into composition and not on
    // recomposition.
    LaunchedEffect(Unit) {
        // fade in and grow at the same time, then settle back to normal size
        animList(
            { alphaAnim.animateTo(1f, animationSpec = tween(expandTime)) },
            { scaleAnim.animateTo(1.1f, animationSpec = tween(expandTime)) }
        )
        scaleAnim.animateTo(1f, animationSpec = tween(300))
        // Set only after scale returns to 1f, so breathing never overlaps the entry scaling.
        breathe.value = true
    }

    BreatheButton(
        modifier = modifier
            .graphicsLayer {
                scaleX = scaleAnim.value
                scaleY = scaleAnim.value
                alpha = alphaAnim.value
            }
            .appClickable {
                onClick()
            },
        showAnim = breathe.value,
        content = { buyButtonContent() }
    )
}

/** The buy button's label, centred on the breathing background. */
@Composable
private fun BoxScope.buyButtonContent() {
    AppMediumText("定制营养补剂", modifier = Modifier.align(Alignment.Center), color = Color.White, fontSize = 16.sp)
}

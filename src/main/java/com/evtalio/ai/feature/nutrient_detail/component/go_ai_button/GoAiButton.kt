/*
 * Draws a clickable button with two images: a background image whose alpha pulses between 0 and 1,
 * and a foreground image centred on top of it. A remembered AnimationState holds the pulse value.
 * A LaunchedEffect coroutine animates that value forever. The background image's graphics layer
 * reads it on every frame.
 */
package com.evtalio.ai.feature.nutrient_detail.component.go_ai_button

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evtalio.ai.R
import com.evtalio.ai.base.appClickable

@Composable
fun GoAiButton(
    onClick: () -> Unit
) {
    // remember keeps one AnimationState across recompositions, so the animation is not restarted.
    // It starts at 0, so the background begins fully transparent.
    val breath = remember {
        AnimationState(0f)
    }
    val breathTime = 2000
    LaunchedEffect(Unit) {
        // Each tween leg lasts 2000 ms, and Reverse plays it back, so one fade-in then fade-out
        // cycle takes 4000 ms.
        breath.animateTo(1f, infiniteRepeatable(tween(breathTime, easing = LinearEasing), repeatMode = RepeatMode.Reverse))
    }
    // In previews, jump straight to the end state instead of animating
    if (LocalInspectionMode.current) {
        LaunchedEffect(Unit) {
            breath.animateTo(1f, snap())
        }
    }
    Box(modifier = Modifier.appClickable { onClick() }, contentAlignment = Alignment.Center) {
        Image(
            painterResource(id = R.drawable.ic_go_ai_bg),
            contentDescription = "",
            modifier = Modifier
                .size(88.dp, 46.dp)
                .scale(0.95f)
                .graphicsLayer {
                    // Because the value is read inside graphicsLayer, only the drawn alpha updates
                    // on each frame.
                    alpha = breath.value
                }
        )
        // Because it is declared second, this image is drawn over the background.
        Image(
            painterResource(id = R.drawable.ic_go_ai),
            contentDescription = "go ai",
            modifier = Modifier.size(73.dp, 30.dp)
        )
    }
}

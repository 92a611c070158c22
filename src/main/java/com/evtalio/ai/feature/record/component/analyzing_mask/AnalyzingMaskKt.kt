/*
 * Shows a full-screen dimmed overlay while something is being analyzed: it fades in from
 * transparent over 200 ms, swallows touches, loops a Lottie animation from an asset file across
 * the whole area, and places the caller's text in white near the bottom. A remembered
 * AnimationState holds the fade. A one-time LaunchedEffect drives it, and the overlay's
 * graphicsLayer reads it every frame.
 */
package com.evtalio.ai.feature.record.component.analyzing_mask

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.evtalio.ai.base.AppText
import dimens.textSize

@Composable
fun AnalyzingMask(
    modifier: Modifier = Modifier,
    text: String,
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("analyzing_food.json"))
    // Starting at 0f makes the first frame fully invisible, and remember keeps this same state
    // across recompositions so the fade is not reset.
    val alphaAnim = remember { AnimationState(0f) }

    // The constant Unit key runs the fade only once per entry into composition, so recomposing
    // with new text does not replay it.
    LaunchedEffect(Unit) {
        alphaAnim.animateTo(
            1f,
            animationSpec = tween(200)
        )
    }
    Box(
        Modifier
            .fillMaxSize()
            .background(Color(0xFF1E1E1E).copy(alpha = 0.7f))
            // Consumes clicks so nothing underneath the mask reacts
            .clickable(enabled = true, onClick = {})
            .graphicsLayer {
                // Reading the value inside the graphicsLayer block lets each animation frame
                // update only the layer instead of recomposing the Box.
                this.alpha = alphaAnim.value
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The composition is null until the asset has loaded.
        LottieAnimation(
            composition = composition,
            iterations = LottieConstants.IterateForever,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize()
        )

        // Declared after the animation, so it is drawn on top of it.
        AppText(
            text = text,
            fontSize = textSize(18),
            color = Color.White,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 191.dp),
        )
    }
}

/*
 * Fades and shrinks a full-screen layer into place the first time it is composed. Two remembered
 * AnimationStates, one for scale starting at 1.1 and one for alpha starting at 0, each animate to
 * 1 over 400 ms. Both animations are passed to animateList as suspend lambdas. The layer's
 * graphicsLayer reads them every frame.
 */
package com.evtalio.ai.feature.record.component.camera_mask

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import com.evtalio.ai.base.animList as animateList
import kotlinx.coroutines.CoroutineScope

@Composable
fun CameraMask() {
    // Starting slightly enlarged makes the layer appear to settle inward as it reaches 1f.
    val mask1Scale = remember { AnimationState(1.1f) }
    val mask1Alpha = remember { AnimationState(0f) }

    LaunchedEffect(Unit) {
        // The spread operator passes the array's lambdas as separate vararg arguments.
        animateList(
            *arrayOf<suspend CoroutineScope.() -> Unit>(
                {
                    mask1Scale.animateTo(1f, animationSpec = tween(400))
                },
                {
                    mask1Alpha.animateTo(1f, animationSpec = tween(400))
                },
            ),
        )
    }

    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        Box(
            Modifier
                .fillMaxSize()
                .graphicsLayer {
                    alpha = mask1Alpha.value
                    // Both axes read the same state, so the scaling stays uniform about the
                    // layer's default centre origin.
                    scaleX = mask1Scale.value
                    scaleY = mask1Scale.value
                }
        )
    }
}

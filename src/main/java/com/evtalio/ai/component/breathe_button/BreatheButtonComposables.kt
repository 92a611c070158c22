/*
 * Draws a button whose 77dp-tall glow image fades in and out behind a thinner blue strip that
 * holds the caller's content. One AnimationState drives the fade; the glow reads it inside
 * graphicsLayer, and the strip and content sit in a nested Box centred vertically on the left.
 */
package com.evtalio.ai.component.breathe_button

import android.widget.ImageView
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.evtalio.ai.R

@Composable
fun BreatheButton(
    modifier: Modifier,
    showAnim: Boolean = true,
    content: @Composable BoxScope.() -> Unit
) {
    val outerMinHeight = 77.dp
    // Evaluates to 46dp.
    val innerMinHeight = 1.dp + 45.dp
    // (358 − 325) / 2 − 1 = 15.5dp of inset on each side of the blue strip.
    val innerMinPadding = (358.dp - 325.dp) / 2 - 1.dp
    val bgAlpha = remember { AnimationState(0f) }

    // 透明度在 0 与 1 之间往复渐变
    LaunchedEffect(showAnim) {
        while (showAnim) {
            bgAlpha.animateTo(1f, animationSpec = tween(durationMillis = 2000))
            bgAlpha.animateTo(0f, animationSpec = tween(durationMillis = 2000))
        }
    }
    Box(modifier,
        contentAlignment = Alignment.TopStart
    ) {
        AndroidView(
            {
                ImageView(it).apply {
                    setBackgroundResource(R.drawable.breathe_bg)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(outerMinHeight)
                .graphicsLayer {
                    // Reading the value here updates only the layer each frame, not the whole
                    // composition.
                    alpha = bgAlpha.value
                }
        )
        // The strip is 46dp tall inside a 77dp outer area, so centring leaves about 15.5dp above
        // and below.
        Box(Modifier.align(Alignment.CenterStart)) {
            AndroidView(
                {
                    ImageView(it).apply {
                        setBackgroundResource(R.drawable.content_blue)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(innerMinHeight)
                    .padding(
                        horizontal = innerMinPadding,
                        vertical = 0.dp
                    )
            )
            // Runs in the inner Box's scope, so the content aligns against the blue strip, not the
            // glow.
            content.invoke(this)
        }
    }
}

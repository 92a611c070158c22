/*
 * Shows a string that cross-fades to each new value over the given milliseconds, while the whole
 * text takes its opacity from a separately running float animation.
 */
package animated

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.TextUnit
import com.evtalio.ai.base.AppText

/**
 * App text drawn at the alpha of a running animation; a changed value cross-fades in over
 * duration milliseconds.
 */
@Composable
fun AnimatedAppText(
    modifier: Modifier = Modifier,
    value: String,
    alpha: AnimationState<Float, AnimationVector1D>,
    duration: Int,
    color: Color,
    fontSize: TextUnit,
) {
    // alpha.value is read inside the graphicsLayer block, so a change in it updates the layer
    // without recomposing the text.
    Crossfade(
        targetState = value,
        modifier = modifier.graphicsLayer { this.alpha = alpha.value },
        animationSpec = tween(duration),
        label = "AnimatedAppText"
    ) {
        // it is the value this crossfade slot shows, old or new, not necessarily value.
        AppText(it, color = color, fontSize = fontSize)
    }
}

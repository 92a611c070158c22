/*
 * Shows an image in a clipped box where the user can pan and zoom it, with a mask drawn on top. A
 * CropHelper built from the parent's size supplies the square's starting position and side, and
 * three remembered float states hold the scale and the x/y offset. initCropTransform and
 * setCropRotation write those states on entry and whenever borderWidth changes,
 * CropGestureHandler2 updates them from touch gestures, and the image's graphicsLayer reads them
 * when drawing.
 */
package com.evtalio.ai.component.cropper

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import app.dispatch.LambdaDispatcher
import coil3.compose.AsyncImage
import util.ScreenUtils

@Composable
fun BoxWithConstraintsScope.AvatarCropperContent(
    imageUri: Uri,
    settings: CropperProps,
    borderWidth: Float,
) {
    // Parent size in dp, converted from the pixel constraints
    val parentWidth = Dp(ScreenUtils.px2dp(constraints.maxWidth))
    val parentHeight = Dp(ScreenUtils.px2dp(constraints.maxHeight))
    val density = LocalDensity.current
    // Remembered without keys, so the helper keeps the first container size, density and uri for
    // as long as this composable stays in composition.
    val cropHelper = remember {
        CropHelper(
            containerSize = DpSize(parentWidth, parentHeight),
            density = density,
            imageUri = imageUri,
        )
    }
    // Scale starts at 1, meaning no zoom, and both offsets start at 0; the effects and the gesture
    // handler write these states.
    val scaleState = remember {
        mutableFloatStateOf(1f)
    }
    val offsetXState = remember {
        mutableFloatStateOf(0f)
    }
    val offsetYState = remember {
        mutableFloatStateOf(0f)
    }

    Box(
        modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart
    ) {
        LaunchedEffect(Unit) {
            initCropTransform(settings, cropHelper, scaleState, offsetXState, offsetYState)
        }
        // Keyed on borderWidth, so it runs on first composition and again each time that width
        // changes.
        LaunchedEffect(borderWidth) {
            setCropRotation(cropHelper, borderWidth, scaleState, offsetXState, offsetYState)
        }
        val gesturesHandler = remember(cropHelper) {
            CropGestureHandler2(
                cropState = cropHelper,
                offsetX = offsetXState,
                offsetY = offsetYState,
                scale = scaleState,
            )
        }
        // The image is drawn with clipToBounds = false, so this box's clip is what hides the parts
        // of the scaled or moved image that leave it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clipToBounds()
                .pointerInput(Unit, gesturesHandler)
        ) {
            // Offset and size place a cropWidth square at the helper's initial position, and
            // graphicsLayer then scales it about its centre and translates it. Because the states
            // are read inside that block, changes redraw only the layer, without recomposition.
            val imageModifier = Modifier
                .offset(
                    x = cropHelper.initialPos.x,
                    y = cropHelper.initialPos.y
                )
                .size(cropHelper.cropWidth)
                .graphicsLayer {
                    scaleX = scaleState.floatValue
                    scaleY = scaleState.floatValue
                    translationX = offsetXState.floatValue
                    translationY = offsetYState.floatValue
                }
            AsyncImage(
                model = imageUri,
                contentDescription = "",
                modifier = imageModifier,
                onSuccess = { LambdaDispatcher(cropHelper, 22).invoke(it) },
                contentScale = ContentScale.Crop,
                clipToBounds = false,
            )
        }
        // Composed after the image box, so the mask is drawn over the image and is not moved by
        // its transform.
        Mask(cropHelper = cropHelper)
    }
}

/*
 * Shows an image URI in a Compose crop view and draws the crop frame over it. AvatarCropper passes
 * the URI, settings and border width to AvatarCropperContent inside a BoxWithConstraints. Mask
 * takes every position from one CropHelper, so the dimmed overlay, the square white outline and
 * the four corner marks move together. One L shape from Corner is rotated to make all four
 * corners.
 */
@file:JvmName("AvatarCropperKt")

package com.evtalio.ai.component.cropper

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

val CropHandleSize = 15.dp
/**
 * Side of the square box that holds each corner mark. Mask subtracts it from the right and bottom
 * crop edges to place those marks.
 */
val CornerSize = 24.dp

@Composable
fun AvatarCropper(
    modifier: Modifier.Companion = Modifier,
    borderWidth: Float,
    settings: CropperProps,
    uri: Uri
) {
    BoxWithConstraints {
        AvatarCropperContent(
            imageUri = uri,
            settings = settings,
            borderWidth = borderWidth,
        )
    }
}


@Composable
fun Corner(modifier: Modifier) {
    // Both 4 dp bars start at this box's top-left corner, one across its width and one down its
    // height, which forms an L. RoundedCornerShape(100) is in percent, so the bar ends are fully
    // rounded.
    Box(modifier.size(CornerSize), contentAlignment = Alignment.TopStart) {
        Box(
            Modifier
                .fillMaxWidth()
                .height(4.dp)
                .clip(RoundedCornerShape(100))
                .background(Color.White)
        )
        Box(
            Modifier
                .fillMaxHeight()
                .width(4.dp)
                .clip(RoundedCornerShape(100))
                .background(Color.White)
        )
    }
}


@Composable
fun Mask(cropHelper: CropHelper) {
    val color = Color.Black.copy(.8f)
    // The drawer is remembered so recompositions reuse it. Right and bottom marks start at edge
    // minus CornerSize plus 1 dp: cropRight 200 dp gives 177 dp, then 2 dp more outward gives 179
    // dp. Each rotation turns about the box centre, so the L faces its corner and the box stays in
    // place.
    Box(
        Modifier
            .fillMaxSize()
            .drawBehind(remember { CropOverlayDrawer(color) }),
        contentAlignment = Alignment.TopStart
    ) {
        // border
        Box(
            Modifier
                .offset(cropHelper.cropLeft, cropHelper.cropTop)
                .border(1.dp, Color.White)
                .size(cropHelper.cropWidth)
        )

        // top-left
        Corner(Modifier.offset(cropHelper.initialPos.x, cropHelper.initialPos.y).offset((-2).dp,(-2).dp))
        // top-right
        Corner(Modifier.offset(cropHelper.cropRight - CornerSize + 1.dp, cropHelper.cropTop)
            .offset(2.dp, (-2).dp)
            .rotate(90f))
        // bottom-right
        Corner(
            Modifier
                .offset(cropHelper.cropRight - CornerSize + 1.dp, cropHelper.cropBottom - CornerSize + 1.dp)
                .offset(2.dp, 2.dp)
                .rotate(180f)
        )
        // bottom-left
        Corner(
            Modifier
                .offset(cropHelper.initialPos.x, cropHelper.cropBottom - CornerSize + 1.dp)
                .offset((-2).dp, 2.dp)
                .rotate(270f)
        )
    }
}


@Composable
fun rememberCropState(): CropperProps {
    // Built once and kept across recompositions. Each call site holds its own CropperProps.
    return remember { CropperProps() }
}

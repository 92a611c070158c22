/*
 * Shows caller content centred over a drawable background in a rounded box whose height the caller
 * chooses. The ImageView from AppNormalButtonContextFactory gets bg through
 * AppNormalButtonBackground. No click handling is added, so the content must handle taps.
 */
package com.evtalio.ai.widget.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

/**
 * height is in dp, so 44f gives 44.dp; bg must be a drawable resource id.
 */
@Composable
fun AppNormalButton(
    modifier: Modifier = Modifier,
    height: Float,
    content: @Composable BoxScope.() -> Unit,
    bg: Int,
) = Box(
    modifier = modifier
        .height(height.dp)
        .clip(RoundedCornerShape(10.dp)),
    contentAlignment = Alignment.Center,
) {
    // The drawable resource given in bg is shown by an ImageView behind the content
    AndroidView(
        factory = AppNormalButtonContextFactory,
        modifier = Modifier.matchParentSize(),
        update = AppNormalButtonBackground(
            bg = bg,
        )
    )
    content()
}

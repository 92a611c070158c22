/*
 * Frames caller content in a 34dp-tall box with 10dp rounded corners and a 0.5dp white border at
 * 20% alpha. No click handling, background or content alignment is added.
 */
package com.evtalio.ai.widget.button

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun AppFireflyButtonThin34(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) = Box(
    modifier = modifier
        .height(34.dp)
        .clip(RoundedCornerShape(10.dp))
        .border(0.5.dp, Color.White.copy(alpha = 0.2f), RoundedCornerShape(10.dp))
) {
    content()
}

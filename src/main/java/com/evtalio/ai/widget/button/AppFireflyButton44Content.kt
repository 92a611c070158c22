/*
 * Frames caller content in a 44dp-tall box with 10dp rounded corners and a 0.5dp white border at
 * 30% alpha. It adds no click handling or background. Without contentAlignment, the content starts
 * at the top start unless it aligns itself.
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
fun AppFireflyButton44(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) = Box(
    modifier = modifier
        .height(44.dp)
        .clip(RoundedCornerShape(10.dp))
        .border(
            width = 0.5.dp,
            color = Color.White.copy(alpha = 0.3f),
            shape = RoundedCornerShape(10.dp)
        )
) {
    content()
}

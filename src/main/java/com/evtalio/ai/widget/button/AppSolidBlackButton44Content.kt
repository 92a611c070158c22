/*
 * Frames caller content in a 44dp-tall solid black box with 10dp rounded corners. The background
 * is drawn in the rounded shape itself, and the clip that follows keeps the content inside those
 * corners. No click handling is added.
 */
package com.evtalio.ai.widget.button

import androidx.compose.foundation.background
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
fun AppSolidBlackButton44(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) = Box(
    modifier = modifier
        .height(44.dp)
        .background(
            Color.Black,
            shape = RoundedCornerShape(10.dp)
        )
        .clip(RoundedCornerShape(10.dp))
) {
    content()
}

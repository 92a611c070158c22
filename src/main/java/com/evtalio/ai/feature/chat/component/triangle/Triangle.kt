package com.evtalio.ai.feature.chat.component.triangle

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp

/**
 * The 6x9 dp tail of a received bubble, pointing left towards the AI's avatar.
 */
@Composable
fun ReceiveTriangle(modifier: Modifier = Modifier) {
    Canvas(modifier.size(6.dp, 9.dp), onDraw = ReceiveTriangleDraw)
}

/**
 * The same tail turned 180 degrees, pointing right, for a sent bubble.
 */
@Composable
fun SendTriangle(modifier: Modifier = Modifier) {
    Canvas(modifier.size(6.dp, 9.dp).rotate(180f), onDraw = SendTriangleDraw)
}

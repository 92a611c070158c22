/*
 * Draws a 60dp-tall tappable label with 10dp rounded corners over a drawable background, without
 * press feedback. An ImageView from AppBlackButton60ContextFactory, styled by
 * AppBlackButton60Background, sits under an 18sp Text whose colour defaults to white, and taps
 * reach onClick through AppBlackButton60OnClick.
 */
package com.evtalio.ai.widget.button

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

/**
 * The caller's modifier is applied first, then the fixed 60dp height and the rounded clip. Width
 * follows the label plus 20dp of horizontal padding.
 */
@Composable
fun AppBlackButton60(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = Color.White,
    onClick: () -> Unit,
) = Box(
    modifier = modifier
        .height(60.dp)
        .clip(RoundedCornerShape(10.dp))
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = AppBlackButton60OnClick(onClick)
        ),
    contentAlignment = Alignment.Center
) {
    // Drawn first so it sits behind the text, and through matchParentSize it fills the clipped
    // Box.
    AndroidView(
        factory = AppBlackButton60ContextFactory,
        modifier = Modifier.matchParentSize(),
        update = AppBlackButton60Background
    )
    // A lineHeight equal to fontSize keeps one line of text 18sp tall.
    Text(
        modifier = Modifier.padding(horizontal = 10.dp),
        text = text,
        style = TextStyle(
            color = color,
            fontSize = 18.sp,
            textAlign = TextAlign.Center,
            lineHeight = 18.sp,
            fontWeight = FontWeight.W400,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        )
    )
}

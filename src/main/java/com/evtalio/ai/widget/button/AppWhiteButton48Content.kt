/*
 * Draws a 48dp-tall tappable black 18sp label over a drawable background, with no press ripple. An
 * ImageView from AppWhiteButton48ContextFactory, styled by AppWhiteButton48Background, sits under
 * the Text, and taps reach onClick through AppWhiteButton48OnClick.
 */
package com.evtalio.ai.widget.button

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Width follows the label plus 10dp padding per side. The remembered interaction source survives
 * recomposition.
 */
@Composable
fun AppWhiteButton48(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) = Box(
    modifier = modifier
        .height(48.dp)
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = AppWhiteButton48OnClick(onClick)
        ),
    contentAlignment = Alignment.Center
) {
    // Drawn before the Text so it lies behind it; matchParentSize fills the Box without changing
    // its size.
    AndroidView(
        factory = AppWhiteButton48ContextFactory,
        modifier = Modifier.matchParentSize(),
        update = AppWhiteButton48Background,
    )
    // includeFontPadding = false removes extra font padding so the label centres in the 48dp
    // height.
    Text(
        modifier = Modifier.padding(horizontal = 10.dp),
        text = text,
        style = TextStyle(
            color = Color.Black,
            fontSize = 18.sp,
            textAlign = TextAlign.Center,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        )
    )
}

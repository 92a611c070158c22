/*
 * Draws a tappable black 18sp label in a caller-supplied font over a drawable background, without
 * press feedback. No height is set, so the size comes from the Text and the caller's modifier. The
 * ImageView from AppWhiteButtonContextFactory, styled by AppWhiteButtonBackground, sits behind the
 * label, and taps reach onClick through AppWhiteButtonOnClick.
 */
package com.evtalio.ai.widget.button

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

/**
 * fontFamily has no default, so every caller must pass one.
 */
@Composable
fun AppWhiteButton(
    text: String,
    modifier: Modifier = Modifier,
    fontFamily: FontFamily,
    onClick: () -> Unit,
) = Box(
    modifier = modifier
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = AppWhiteButtonOnClick(onClick)
        ),
    contentAlignment = Alignment.Center
) {
    // Drawn first so it is behind the text; matchParentSize stretches it over the Box.
    AndroidView(
        factory = AppWhiteButtonContextFactory,
        modifier = Modifier.matchParentSize(),
        update = AppWhiteButtonBackground
    )
    Text(
        modifier = Modifier.padding(horizontal = 10.dp),
        text = text,
        style = TextStyle(
            color = Color.Black,
            fontSize = 18.sp,
            fontFamily = fontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 18.sp,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        ),
    )
}

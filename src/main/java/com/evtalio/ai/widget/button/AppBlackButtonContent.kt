/*
 * Draws a tappable text label over the bg_button drawable, without press feedback. No height is
 * set, so the Text and any caller modifier decide the size. Taps reach onClick through
 * AppBlackButtonOnClick.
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
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

/**
 * indication = null removes the ripple, and the interaction source is remembered so it survives
 * recomposition.
 */
@Composable
fun AppBlackButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) = Box(
    modifier = modifier
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = AppBlackButtonOnClick(onClick)
        ),
    contentAlignment = Alignment.Center
) {
    // The button background is a drawable shown by an ImageView behind the label
    AndroidView(
        factory = AppBlackButtonContextFactory,
        modifier = Modifier.matchParentSize(),
        update = AppBlackButtonBackground
    )
    // No colour or size is given, so Text falls back to its defaults; includeFontPadding = false
    // keeps the label vertically tight.
    Text(
        modifier = Modifier.padding(horizontal = 10.dp),
        text = text,
        style = TextStyle(
            textAlign = TextAlign.Center,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        )
    )
}

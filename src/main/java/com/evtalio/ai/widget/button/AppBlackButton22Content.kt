/*
 * Draws a 22dp-tall tappable text label over a drawable background, with no press ripple. An
 * ImageView from AppBlackButton22ContextFactory, styled by AppBlackButton22Background, sits under
 * the Text, and taps reach onClick through AppBlackButton22OnClick.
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
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Width follows the label: a 40dp-wide text plus 10dp padding per side gives a 60dp-wide button.
 * indication = null removes press feedback, and the remembered interaction source survives
 * recomposition.
 */
@Composable
fun AppBlackButton22(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = Color.Black,
    fontSize: TextUnit = 12.sp,
    onClick: () -> Unit,
) = Box(
    modifier = modifier
        .height(22.dp)
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = AppBlackButton22OnClick(onClick)
        ),
    contentAlignment = Alignment.Center
) {
    // Drawn before the Text, so it lies underneath; matchParentSize fills the Box without
    // affecting the Box's size.
    AndroidView(
        factory = AppBlackButton22ContextFactory,
        modifier = Modifier.matchParentSize(),
        update = AppBlackButton22Background
    )
    // includeFontPadding = false trims extra font padding so the label centres vertically in the
    // 22dp height.
    Text(
        modifier = Modifier.padding(horizontal = 10.dp),
        text = text,
        style = TextStyle(
            color = color,
            fontSize = fontSize,
            textAlign = TextAlign.Center,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        )
    )
}

/*
 * Small Compose pieces for the splash dialogs. brushOf makes a two-colour horizontal gradient;
 * TextWithGradient paints its text with one, and callers can pass one to AppBlockButton2 as its
 * fill. AppTextButton is the plain text counterpart, and both buttons take clicks through
 * appClickable.
 */
package com.evtalio.ai.splash

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evtalio.ai.base.appClickable

/**
 * Left-to-right gradient through the given colours.
 */
fun brushOf(start: Color, end: Color): Brush = Brush.horizontalGradient(listOf(start, end))

/**
 * A title drawn with the app's purple gradient.
 */
@Composable
fun TextWithGradient(text: String, fontSize: TextUnit, fontWeight: FontWeight) {
    // The gradient is set as TextStyle.brush, so it paints the letters themselves, not a
    // background behind them.
    Text(
        text = text,
        style = TextStyle(
            brush = brushOf(Color(0xFF642D97), Color(0xFF4911A0)),
            fontSize = fontSize,
            fontWeight = fontWeight
        )
    )
}

/**
 * A full-width, 48 dp high rounded button filled with brush.
 */
@Composable
fun AppBlockButton2(text: String, textColor: Color, brush: Brush, onClick: () -> Unit) {
    // The background comes before appClickable, so the rounded fill lies under the whole clickable
    // area. A corner radius of 24 dp is half the 48 dp height, which gives fully round ends.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(brush, RoundedCornerShape(24.dp))
            .appClickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(text = text, style = TextStyle(color = textColor, fontSize = 16.sp, fontWeight = FontWeight.SemiBold))
    }
}

/**
 * A plain grey text that acts as a button.
 */
@Composable
fun AppTextButton(text: String, onClick: () -> Unit) {
    // With no padding, the clickable area is only the text's own bounds.
    Text(
        text = text,
        modifier = Modifier.appClickable(onClick = onClick),
        style = TextStyle(color = Color(0xFF979797), fontSize = 14.sp)
    )
}

/*
 * Thin wrappers around Material3 Text that fill in the app's fonts: AppMediumText uses the medium
 * font and weight, and both AppText overloads use the regular font. Every other argument goes
 * straight through to Text.
 */
package com.evtalio.ai.base

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * color has no default, so every caller must pass one. minLines and fontWeight are passed through
 * here but are not offered by AppText, and a null fontWeight leaves the weight to the text style.
 */
@Composable
fun AppMediumText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontFamily: FontFamily = AppFonts.mediumFont,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    fontWeight: FontWeight? = FontWeight.Medium,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontFamily = fontFamily,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        minLines = minLines,
        fontWeight = fontWeight,
    )
}
/**
 * The defaults keep Text's own behaviour: an Unspecified color or size falls back to the current
 * text style, and Int.MAX_VALUE with Clip means no line limit.
 */
@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    fontFamily: FontFamily = AppFonts.regularFont,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontFamily = fontFamily,
        lineHeight = lineHeight,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
    )
}

/**
 * Overload for AnnotatedString, where span styles inside the text can override the color and size
 * given here. Unlike the String overload, color and fontSize are required and textAlign cannot be
 * set.
 */
@Composable
fun AppText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color,
    fontSize: TextUnit,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    fontFamily: FontFamily = AppFonts.regularFont,
    lineHeight: TextUnit = TextUnit.Unspecified,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontFamily = fontFamily,
        lineHeight = lineHeight,
        overflow = overflow,
        maxLines = maxLines,
    )
}

/*
 * Draws a paragraph in black 14sp medium text with 21sp line height (1.5x), the same metrics as
 * HintDialog's white body text.
 */
package com.evtalio.ai.feature.report.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.zaldalor.businessbase.R

@Composable
fun ReportDescText(text: String) {
    Text(
        text,
        color = Color.Black,
        fontSize = 14.sp,
        lineHeight = 21.sp,
        fontFamily = FontFamily(Font(R.font.source_han_sans_cn_medium))
    )
}

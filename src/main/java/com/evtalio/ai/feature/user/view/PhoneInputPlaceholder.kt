/*
 * Draws the fixed placeholder text that PhoneInputDecoration shows in an empty field. The text
 * uses a set colour, 21sp size and the bundled medium-weight font resource.
 */
package com.evtalio.ai.feature.user.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

import com.zaldalor.businessbase.R

object PhoneInputPlaceholder : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = "请输入您的手机号",
            color = Color(0xFF7C7C7C),
            fontSize = 21.sp,
            fontFamily = FontFamily(Font(R.font.source_han_sans_cn_medium))
        )
    }

}

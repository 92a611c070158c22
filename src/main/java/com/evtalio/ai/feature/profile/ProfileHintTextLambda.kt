/*
 * Composable that draws a fixed hint string in grey at 13sp, and the companion provides one shared
 * instance.
 */
package com.evtalio.ai.feature.profile

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

internal class ProfileHintTextLambda {
    @Composable
    operator fun invoke() {
        Text(
            text = "\u8bf7\u8f93\u5165",
            color = Color(0xFF7C7C7C),
            fontSize = 13.sp,
        )
    }

    companion object {
        val profileHintTextContent = ProfileHintTextLambda()
    }
}

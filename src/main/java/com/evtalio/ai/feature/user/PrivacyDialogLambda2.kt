/*
 * Renders a fixed 16sp text label in a set ARGB color as RowScope content for a row-scoped slot,
 * shared as one stateless instance.
 */
package com.evtalio.ai.feature.user

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

class PrivacyDialogLambda2 {

    @Composable
    fun RowScope.Content() {
        Text(
            text = "同意并登录",
            color = Color(0xFF1E1E1E),
            fontSize = 16.sp
        )
    }

    companion object {
        val instance = PrivacyDialogLambda2()
    }
}

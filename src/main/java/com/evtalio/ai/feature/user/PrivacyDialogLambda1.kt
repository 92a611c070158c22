/*
 * Renders a fixed white 16sp text label as RowScope content, so it must be placed in a row-scoped
 * slot; one stateless instance is shared.
 */
package com.evtalio.ai.feature.user

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

class PrivacyDialogLambda1 {
    @Composable
    fun RowScope.Content() {
        Text(
            text = "不同意",
            color = Color.White,
            fontSize = 16.sp,
        )
    }

    companion object {
        val instance = PrivacyDialogLambda1()
    }
}

/*
 * Row content for the pay result page: one white 14sp text label, with the same text and styling
 * as PagePayResultLambda1.
 */
package com.evtalio.ai.feature.order

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

internal val PagePayResultLambda3: @Composable RowScope.() -> Unit = {
        Text(text = "返回", color = Color(0xffffffff), fontSize = 14.sp)
}

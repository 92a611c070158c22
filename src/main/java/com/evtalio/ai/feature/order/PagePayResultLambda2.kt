/*
 * Row content for the pay result page: one dark grey text label at 14sp, unlike the white labels
 * of the other two.
 */
package com.evtalio.ai.feature.order

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

internal val PagePayResultLambda2: @Composable RowScope.() -> Unit = {
        Text(text = "查看订单", color = Color(0xFF333333), fontSize = 14.sp)
}

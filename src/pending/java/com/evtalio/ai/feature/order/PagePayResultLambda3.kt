package com.evtalio.ai.feature.order

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

internal object PagePayResultLambda3 : (RowScope, Composer, Int) -> Unit {
    /**
     * Same white "返回" label as PagePayResultLambda1, for a second back button.
     */
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        Text(text = "返回", color = Color(0xffffffff), fontSize = 14.sp)
    }
}

package com.evtalio.ai.feature.order

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

internal object PagePayResultLambda2 : (RowScope, Composer, Int) -> Unit {
    /**
     * Dark grey "查看订单" label, so it needs a light background. Scope and composer arguments are
     * unused.
     */
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        Text(text = "查看订单", color = Color(0xFF333333), fontSize = 14.sp)
    }
}

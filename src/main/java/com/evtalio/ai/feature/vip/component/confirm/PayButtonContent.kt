/*
 * Lays out the pay button label: a Row centred in the enclosing Box shows white 22sp text made of
 * a fixed prefix, ¥ and the price.
 */
package com.evtalio.ai.feature.vip.component.confirm

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

import com.evtalio.ai.base.AppText
import com.evtalio.ai.feature.vip.VipInfo

internal class PayButtonContent(val vipInfo: VipInfo) {
    @Composable
    fun BoxScope.invoke() {
        Row(
            modifier = Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The price is inserted through its string form, so a price of 30 renders the prefix
            // followed by ¥30.
            AppText("立即支付 ¥${vipInfo.price}", color = Color.White, fontSize = 22.sp)
        }
    }
}

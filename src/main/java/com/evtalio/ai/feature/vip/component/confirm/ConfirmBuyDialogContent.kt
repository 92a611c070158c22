/*
 * Renders the confirm-buy body inside a Column by calling showConfirmBuyView, adapting the
 * dialog's confirm and dismiss callbacks to the view's parameter names.
 */
package com.evtalio.ai.feature.vip.component.confirm

import app.ui.callbacks.showConfirmBuyView

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.evtalio.ai.feature.vip.VipInfo

internal class ConfirmBuyDialogContent(
    val vipInfo: VipInfo,
    val onConfirmBuy: (String) -> Unit,
    val onDismissRequest: () -> Unit
) {
    @Composable
    fun ColumnScope.invoke() {
        // The confirm callback is wrapped once per onConfirmBuy instance.
        val onConfirm = remember(onConfirmBuy) { ConfirmBuyDialogConfirmAction(onConfirmBuy) }
        // Cancel is routed to onDismissRequest without a wrapper, so a new lambda on each
        // recomposition is passed through as it is.
        showConfirmBuyView(
            info = vipInfo,
            onConfirm = onConfirm,
            onCancelClick = onDismissRequest
        )
    }
}

/*
 * Holds the dialog's info and callbacks and, when invoked inside composition, passes them
 * unchanged to showConfirmBuyDialog.
 */
package com.evtalio.ai.feature.vip.component.confirm

import app.ui.callbacks.showConfirmBuyDialog

import androidx.compose.runtime.Composable

import com.evtalio.ai.feature.vip.VipInfo

/** Re-runs [ConfirmBuyDialog] with the captured arguments on recomposition. */
internal class ConfirmBuyDialogComposable(
    val onDismissRequest: () -> Unit,
    val onConfirmBuy: (String) -> Unit,
    val vipInfo: VipInfo
) {
    @Composable
    fun invoke() {
        // Named arguments keep the callbacks matched even though this call lists them in a
        // different order from the constructor.
        showConfirmBuyDialog(
            info = vipInfo,
            onDismissRequest = onDismissRequest,
            onConfirmBuy = onConfirmBuy
        )
    }
}

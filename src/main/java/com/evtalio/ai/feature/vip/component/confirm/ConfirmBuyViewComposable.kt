/*
 * Captures the info and both callbacks and, when invoked in composition, forwards them unchanged
 * to showConfirmBuyView; it keeps no state of its own, so each call uses the same captured values.
 */
package com.evtalio.ai.feature.vip.component.confirm

import app.ui.callbacks.showConfirmBuyView

import androidx.compose.runtime.Composable

import com.evtalio.ai.feature.vip.VipInfo

/** Re-runs [ConfirmBuyView] with the captured arguments on recomposition. */
internal class ConfirmBuyViewComposable(
    val vipInfo: VipInfo,
    val onConfirm: (String) -> Unit,
    val onCancelClick: () -> Unit
) {
    @Composable
    fun invoke() {
        showConfirmBuyView(
            info = vipInfo,
            onConfirm = onConfirm,
            onCancelClick = onCancelClick
        )
    }
}

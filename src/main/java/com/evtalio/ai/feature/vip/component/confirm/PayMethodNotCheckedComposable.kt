/*
 * Captures a pay method and a click handler and, inside composition, passes both positionally to
 * showPayMethodNotChecked.
 */
package com.evtalio.ai.feature.vip.component.confirm

import app.ui.callbacks.showPayMethodNotChecked

import androidx.compose.runtime.Composable

/** Re-runs [PayMethodNotChecked] with the captured arguments on recomposition. */
internal class PayMethodNotCheckedComposable(
    val payMethod: PayMethodInfo,
    val onClick: () -> Unit
) {
    @Composable
    fun invoke() {
        showPayMethodNotChecked(
            payMethod,
            onClick
        )
    }
}

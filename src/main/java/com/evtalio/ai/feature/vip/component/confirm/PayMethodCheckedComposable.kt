/*
 * Captures a pay method and a click handler and, inside composition, passes both positionally to
 * showPayMethodChecked.
 */
package com.evtalio.ai.feature.vip.component.confirm

import app.ui.callbacks.showPayMethodChecked

import androidx.compose.runtime.Composable

/** Re-runs [PayMethodChecked] with the captured arguments on recomposition. */
internal class PayMethodCheckedComposable(
    val payMethod: PayMethodInfo,
    val onClick: () -> Unit
) {
    @Composable
    fun invoke() {
        showPayMethodChecked(
            payMethod,
            onClick
        )
    }
}

/*
 * On tap, sends whatever pay channel curPayState holds at that moment to onConfirm.
 */
package com.evtalio.ai.feature.vip.component.confirm

import androidx.compose.runtime.MutableState

internal class ConfirmPayAction(
    val curPayState: MutableState<String>,
    val onConfirm: (String) -> Unit
) : () -> Unit {

    override fun invoke() {
        onConfirm.invoke(curPayState.value)
    }
}

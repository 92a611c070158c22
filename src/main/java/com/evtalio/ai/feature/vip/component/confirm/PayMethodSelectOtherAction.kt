/*
 * Writes payMethod.payChannel into curPayState, the same effect as the select action, making it
 * the channel that a ConfirmPayAction sharing this state would send.
 */
package com.evtalio.ai.feature.vip.component.confirm

import androidx.compose.runtime.MutableState

internal class PayMethodSelectOtherAction(
    val payMethod: PayMethodInfo,
    val curPayState: MutableState<String>
) : () -> Unit {

    override fun invoke() {
        curPayState.value = payMethod.payChannel
    }
}

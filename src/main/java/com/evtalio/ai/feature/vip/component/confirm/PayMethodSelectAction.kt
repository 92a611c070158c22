/*
 * On tap, selects this pay method by writing its payChannel into curPayState, which recomposes
 * anything reading that state.
 */
package com.evtalio.ai.feature.vip.component.confirm

import androidx.compose.runtime.MutableState

internal class PayMethodSelectAction(
    val payMethod: PayMethodInfo,
    val curPayState: MutableState<String>
) : () -> Unit {

    override fun invoke() {
        curPayState.value = payMethod.payChannel
    }
}

/*
 * Wraps a cancel callback as a function object that forwards each call.
 */
package com.evtalio.ai.feature.vip.component.confirm

internal class ConfirmBuyCancelAction(val onCancelClick: () -> Unit) : () -> Unit {

    override fun invoke() {
        onCancelClick.invoke()
    }
}

/*
 * Wraps a dismiss callback as a function object forwarding each call.
 */
package com.evtalio.ai.feature.vip.component.confirm

internal class ConfirmBuyDialogDismissAction(val onDismissRequest: () -> Unit) :
    () -> Unit {

    override fun invoke() {
        onDismissRequest.invoke()
    }
}

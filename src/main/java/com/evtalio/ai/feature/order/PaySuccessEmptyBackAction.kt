/*
 * Callable whose invoke does nothing, and its companion holds one shared, reusable instance.
 */
package com.evtalio.ai.feature.order

// Default no-op callback.
internal class PaySuccessEmptyBackAction : () -> Unit {
    override fun invoke() {
    }

    companion object {
        val emptyPaySuccessBackAction = PaySuccessEmptyBackAction()
    }
}

/*
 * Callable whose invoke does nothing, and the companion holds one shared instance for reuse.
 */
package com.evtalio.ai.feature.order

// Default no-op callback.
internal class PayFailedEmptyAction : () -> Unit {
    override fun invoke() {
    }

    companion object {
        val emptyPayFailedAction = PayFailedEmptyAction()
    }
}

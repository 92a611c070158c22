/*
 * Invoking this callable has no effect, and the companion object provides a single shared
 * instance.
 */
package com.evtalio.ai.feature.order

// Default no-op callback.
internal class PaySuccessEmptyShowOrderAction : () -> Unit {
    override fun invoke() {
    }

    companion object {
        val emptyShowOrderAction = PaySuccessEmptyShowOrderAction()
    }
}

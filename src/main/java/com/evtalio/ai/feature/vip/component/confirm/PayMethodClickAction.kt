/*
 * Wraps a click callback as a function object forwarding each call.
 */
package com.evtalio.ai.feature.vip.component.confirm

internal class PayMethodClickAction(val onClick: () -> Unit) : () -> Unit {

    override fun invoke() {
        onClick.invoke()
    }
}

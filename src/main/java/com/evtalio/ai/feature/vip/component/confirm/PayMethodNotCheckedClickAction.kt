/*
 * Wraps the not-checked click callback, forwarding each invocation unchanged.
 */
package com.evtalio.ai.feature.vip.component.confirm

internal class PayMethodNotCheckedClickAction(val onClick: () -> Unit) : () -> Unit {

    override fun invoke() {
        onClick.invoke()
    }
}

/*
 * One shared callback that shows each message it gets as a toast.
 */
package com.evtalio.ai.base

internal object CommonToasterCallback : Function1<String, Unit> {
    override fun invoke(message: String) {
        showToast(message)
    }
}

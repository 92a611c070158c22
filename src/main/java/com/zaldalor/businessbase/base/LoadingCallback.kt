/*
 * Routes a value to a fragment's loading calls: kind 0 shows loading with the non-null message,
 * kind 1 dismisses it, and any other kind updates the message.
 */
package com.zaldalor.businessbase.base

class LoadingCallback(
    private val fragment: BaseFragment<*, *>,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.showLoading((value as String?)!!)
            1 -> {
                value as Boolean?
                fragment.dismissLoading()
            }
            else -> fragment.updateLoadingMessage((value as String?)!!)
        }
    }
}

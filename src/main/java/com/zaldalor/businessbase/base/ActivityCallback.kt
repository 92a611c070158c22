/*
 * Drives a BaseActivity's loading dialog through a one-argument function whose action is picked by
 * the arity given at construction.
 */
package com.zaldalor.businessbase.base

class ActivityCallback(
    val activity: BaseActivity<*, *>,
    val arity: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {

        when (arity) {
            // Here p1 must be a String, or the cast throws.
            0 -> {
                activity.showLoading(p1 as String)
            }
            1 -> {
                activity.dismissLoading()
            }
            else -> {
                // The message is only required to be present
                val message = p1 as String?
                message!!
            }
        }
    }
}

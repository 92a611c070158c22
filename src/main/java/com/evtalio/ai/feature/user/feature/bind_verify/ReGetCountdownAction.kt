/*
 * Forwards a resend tap only when the countdown has run out.
 */
package com.evtalio.ai.feature.user.feature.bind_verify

/**
 * 点击重发验证码的 Action
 */
internal class ReGetCountdownAction(
    private val count: Int,
    private val onReGetClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        // A count of 3 ignores the tap, while 0 or below runs the callback.
        if (count <= 0) {
            onReGetClick()
        }
    }

}

/*
 * Wraps a callback, so calling this object runs the supplied lambda.
 */
package com.evtalio.ai.feature.user.component

class UserAvatarClickAction(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}

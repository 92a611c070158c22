/*
 * Discards any string passed in, acting as a no-op text callback.
 */
package com.evtalio.ai.feature.user.feature.bind

object PhoneBindIgnoreText : (String) -> Unit {
    override fun invoke(value: String) {}
}

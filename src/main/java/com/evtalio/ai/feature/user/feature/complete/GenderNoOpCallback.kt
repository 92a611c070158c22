/*
 * Accepts a gender index and does nothing with it.
 */
package com.evtalio.ai.feature.user.feature.complete

internal object GenderNoOpCallback : (Int) -> Unit {

    override fun invoke(gender: Int) {
    }

}

/*
 * Accepts a height value string and does nothing with it.
 */
package com.evtalio.ai.feature.user.feature.complete

internal object HeightValueNoOpCallback : (String) -> Unit {

    override fun invoke(value: String) {
    }

}

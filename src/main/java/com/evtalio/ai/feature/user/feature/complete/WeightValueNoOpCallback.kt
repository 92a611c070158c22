/*
 * Accepts a weight value string and does nothing with it.
 */
package com.evtalio.ai.feature.user.feature.complete

internal object WeightValueNoOpCallback : (String) -> Unit {

    override fun invoke(value: String) {
    }

}

/*
 * Function object that forwards each call unchanged to the supplied back callback.
 */
package com.evtalio.ai.feature.order

internal class PaySuccessBackClick(
    private val onBackClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onBackClick()
    }
}

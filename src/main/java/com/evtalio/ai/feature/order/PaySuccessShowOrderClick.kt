/*
 * Function object that relays each call directly to the supplied show-order callback.
 */
package com.evtalio.ai.feature.order

internal class PaySuccessShowOrderClick(
    private val onShowOrderClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onShowOrderClick()
    }
}

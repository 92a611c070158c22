/*
 * Function object that forwards each call to the wrapped click callback.
 */
package com.evtalio.ai.feature.report.view

private class CardAdditionConfirm(private val onAdditionClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onAdditionClick.invoke()
    }
}

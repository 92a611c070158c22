/*
 * Wraps a callback as a function object whose invoke simply forwards to it.
 */
package com.evtalio.ai.feature.theme

class ThemeChoiceClickAction(
    private val onClick: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onClick()
    }
}

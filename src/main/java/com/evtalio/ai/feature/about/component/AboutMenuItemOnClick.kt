/*
 * Click handler that forwards each invocation unchanged to the wrapped onClick callback.
 */
package com.evtalio.ai.feature.about.component

internal class AboutMenuItemOnClick(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}

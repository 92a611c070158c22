/*
 * Click handler that calls updateRequester only when hasUpgrade is true, so a false or null value
 * makes the click do nothing.
 */
package com.evtalio.ai.feature.about

internal class MenuItemCheckUpdateOnClick(private val hasUpgrade: Boolean?, private val updateRequester: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        if (hasUpgrade == true) {
            updateRequester.invoke()
        }
    }
}

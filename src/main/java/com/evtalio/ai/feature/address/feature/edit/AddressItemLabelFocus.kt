/*
 * Click handler that first moves focus to the field behind focusRequester, then runs onClick.
 */
package com.evtalio.ai.feature.address.feature.edit

import androidx.compose.ui.focus.FocusRequester

internal class AddressItemLabelFocus(private val focusRequester: FocusRequester, private val onClick: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        focusRequester.requestFocus()
        onClick.invoke()
    }
}

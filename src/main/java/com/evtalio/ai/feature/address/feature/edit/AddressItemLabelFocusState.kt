/*
 * Focus-change callback that copies the field's current focus into isFocused, so composables that
 * read that state recompose when it changes.
 */
package com.evtalio.ai.feature.address.feature.edit

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

internal class AddressItemLabelFocusState(private val isFocused: MutableState<Boolean>) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        isFocused.value = focusState.isFocused
    }
}

/*
 * Copies each focus change into shared state, so composables that read it recompose.
 */
package com.evtalio.ai.feature.profile

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class ProfileLabelFocusChanged(
    private val isFocused: MutableState<Boolean>
) {

    operator fun invoke(it: FocusState){
        isFocused.value = it.isFocused
    }
}

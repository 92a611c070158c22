/*
 * Moves focus to the requester first, then runs the caller's click action.
 */
package com.evtalio.ai.feature.profile

import androidx.compose.ui.focus.FocusRequester

class ProfileLabelClick(val focusRequester: FocusRequester, val onClick: () -> Unit) {

    operator fun invoke() {
        focusRequester.requestFocus()
        onClick()
    }
}

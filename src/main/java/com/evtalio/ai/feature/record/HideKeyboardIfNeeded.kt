/*
 * Hides the software keyboard for every record type except zero; a null controller does nothing.
 */
package com.evtalio.ai.feature.record

import androidx.compose.ui.platform.SoftwareKeyboardController

internal suspend fun hideKeyboardIfNeeded(
    recordType: Int,
    keyBoardController: SoftwareKeyboardController?,
) {
    if (recordType != 0) {
        keyBoardController?.hide()
    }
}

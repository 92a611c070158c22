/*
 * Handles a chosen frequency: it reports a copy of data with the new timesType and then closes the
 * menu. onDataChanged runs before the flag is cleared.
 */
package com.evtalio.ai.feature.food.addition

import androidx.compose.runtime.MutableState

internal class ItemViewPopupChangeLambda(
    private val showMenu: MutableState<Boolean>,
    private val onDataChanged: (AdditionInfo) -> Unit,
    private val data: AdditionInfo
) : (Int) -> Unit {
    override fun invoke(timesType: Int) {
        onDataChanged(data.copy(timesType = timesType))
        showMenu.value = false
    }
}

/*
 * Fills the frequency popup with a box placed 26.dp down from the top that holds a
 * HabitChoiceList. Item clicks in the list set the frequency through ItemViewPopupChangeLambda,
 * which also closes the menu. A click on the box that the list does not consume closes the menu
 * through ItemViewPopupDismissLambda. Both handlers write to the same showMenu state.
 */
package com.evtalio.ai.feature.food.addition

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import k7.HabitChoiceList

internal class ItemViewPopupContent(
    private val showMenu: MutableState<Boolean>,
    private val onDataChanged: (AdditionInfo) -> Unit,
    private val data: AdditionInfo
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier
                .padding(top = 26.dp)
                .clickable(
                    onClick = remember { ItemViewPopupDismissLambda(showMenu) }
                ),
            contentAlignment = Alignment.TopStart,
            content = {
                HabitChoiceList(
                    onItemClick = remember(onDataChanged, data) {
                        ItemViewPopupChangeLambda(showMenu, onDataChanged, data)
                    }
                )
            }
        )
    }
}

/*
 * Draws a row showing the current personality or relationship with an arrow toggle, and while the
 * shared expanded flag is true opens a popup holding the matching selector. That popup content is
 * another EditRoleContent with kind 0 or 1, whose DismissingInfoUpdater sends an updated copy of
 * editInfo to onInfoChange and sets expanded to false. The row and its popup share one
 * MutableState, so the toggle, the dismiss handler and a selection all act on the same flag.
 */
package com.evtalio.ai.feature.ai_partner_choice.feature.edit

import com.blankj.utilcode.util.SizeUtils

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import com.evtalio.ai.R
import com.evtalio.ai.base.appClickable
import t6.PersonalitySelector
import t6.RelationSelector

// kind 0/1: selector popups for personality/relationship; kind 2: relationship row; otherwise: personality row
internal class EditRoleContent(private val kind: Int, private val onInfoChange: (AiEditInfo) -> Unit, private val editInfo: AiEditInfo, private val expanded: MutableState<Boolean>) {
    /**
     * Takes the same four values in another order and forwards them to the primary constructor
     * unchanged.
     */
    constructor(editInfo: AiEditInfo, expanded: MutableState<Boolean>, onInfoChange: (AiEditInfo) -> Unit, kind: Int) : this(kind, onInfoChange, editInfo, expanded)

    @Composable
    operator fun invoke() {
        when (kind) {
            // Keyed on onInfoChange and editInfo, so a new updater is built whenever either
            // changes; otherwise the stored updater would copy an old editInfo and drop edits made
            // since.
            0 -> PersonalitySelector(remember(onInfoChange, editInfo) { DismissingInfoUpdater(0, onInfoChange, editInfo, expanded) })
            1 -> RelationSelector(remember(onInfoChange, editInfo) { DismissingInfoUpdater(1, onInfoChange, editInfo, expanded) })
            2 -> Box {
                ItemLabel("", editInfo.aiRelationship)
                // The arrow is drawn unrotated while expanded and turned 180 degrees while
                // collapsed; tapping it runs the remembered ToggleStateAction.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(end = 20.dp)
                        .rotate(if (expanded.value) 0f else 180f)
                        .align(Alignment.CenterEnd)
                        .appClickable(onClick = remember { ToggleStateAction(expanded, 0) } as () -> Unit),
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_black_arrow_up),
                        contentDescription = "choice relation ship",
                        modifier = Modifier.size(14.dp)
                    )
                }
                if (expanded.value) {
                    // Popup offsets are in pixels, so 49dp is converted with dp2px to place the
                    // popup that far below the row's top-end corner.
                    Popup(
                        alignment = Alignment.TopEnd,
                        onDismissRequest = remember { ToggleStateAction(expanded, 1) } as () -> Unit,
                        offset = IntOffset(0, SizeUtils.dp2px(49f))
                    ) {
                        // Kind 1 renders RelationSelector, so picking an entry updates
                        // aiRelationship and sets expanded to false, which removes this popup on
                        // the next recomposition.
                        EditRoleContent(1, onInfoChange, editInfo, expanded)()
                    }
                }
            }

            else -> Box {
                ItemLabel("", editInfo.personality)
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(end = 20.dp)
                        .rotate(if (expanded.value) 0f else 180f)
                        .align(Alignment.CenterEnd)
                        .appClickable(onClick = remember { ToggleStateAction(expanded, 2) } as () -> Unit),
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_black_arrow_up),
                        contentDescription = "choice personality button",
                        modifier = Modifier.size(14.dp)
                    )
                }
                if (expanded.value) {
                    Popup(
                        alignment = Alignment.TopEnd,
                        onDismissRequest = remember { ToggleStateAction(expanded, 3) } as () -> Unit,
                        offset = IntOffset(0, SizeUtils.dp2px(49f))
                    ) {
                        // Kind 0 renders PersonalitySelector, which updates personality in the
                        // same way.
                        EditRoleContent(0, onInfoChange, editInfo, expanded)()
                    }
                }
            }
        }
    }

}

/*
 * Shows the current relationship as a label with a toggle arrow. While the caller-owned
 * showRelationChoice flag is true, a popup selector also appears under it. Clicking the arrow
 * flips the flag, and dismissing the popup clears it. Picking an entry reports a copy of editInfo
 * with only aiRelationship replaced and then sets the flag to false. Because the flag lives
 * outside this object, a rebuilt instance keeps the popup's open or closed state.
 */
package com.evtalio.ai.feature.ai_partner_choice.feature.edit

import t6.RelationSelector
import com.blankj.utilcode.util.SizeUtils

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import com.evtalio.ai.R
import com.evtalio.ai.base.appClickable as clickable

class EditAiRoleRelationField(
    private val showRelationChoice: MutableState<Boolean>,
    private val editInfo: AiEditInfo,
    private val onEditChange: (AiEditInfo) -> Unit
) : @Composable() (() -> Unit) {
    @Composable
    override fun invoke() {
        val showType = showRelationChoice
        val onEditChange = onEditChange
        Box(
            modifier = androidx.compose.ui.Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            ItemLabel(placeholder = "", value = editInfo.aiRelationship)
            // The rotation reads the flag: 180 degrees while closed, 0 while open, so the arrow
            // image turns over on every toggle.
            Box(
                modifier = androidx.compose.ui.Modifier.fillMaxHeight()
                    .padding(end = 20.dp)
                    .rotate((!showType.value).let { local ->
                        if (local) 180f
                        else 0f
                    })
                    .align(Alignment.CenterEnd)
                    .clickable { showType.value = (showType.value.not()) },
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = androidx.compose.ui.res.painterResource(id = R.drawable.ic_black_arrow_up),
                    contentDescription = "choice relation ship",
                    modifier = androidx.compose.ui.Modifier.size(14.dp)
                )
            }
            // When closed, the Box content ends here and the Popup is never composed.
            if ((showType.value).not()) return@Box
            // IntOffset takes pixels, hence the dp2px conversion of 49 dp, which places the popup
            // that distance below the top at the end side.
            Popup(
                alignment = Alignment.TopEnd,
                offset = IntOffset(x = 0, y = SizeUtils.dp2px(49f)),
                onDismissRequest = { showType.value = false }
            ) {
                RelationSelector(
                    onSelect = {
                        onEditChange(editInfo.copy(aiRelationship = it))
                        showType.value = false
                    }
                )
            }
        }
    }
}

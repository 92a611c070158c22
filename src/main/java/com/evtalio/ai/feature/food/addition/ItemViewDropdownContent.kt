/*
 * Renders the frequency selector inside an exposed dropdown menu box. It shows a row with the
 * current frequency label and a toggle icon, plus a popup of choices while the menu is open. The
 * open state lives in the shared showMenu MutableState, and the dismiss handler, the popup box
 * click and the choice handler each set it back to false. A pick travels through
 * ItemViewPopupContent to onDataChanged as a copy of data carrying the new timesType.
 */
package com.evtalio.ai.feature.food.addition

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import com.evtalio.ai.R
import com.th.android.widget.HorizontalSpacer as Divider

@OptIn(ExperimentalMaterial3Api::class)
internal class ItemViewDropdownContent(
    private val showMenu: MutableState<Boolean>,
    private val timeDesc: (Int) -> String,
    private val data: AdditionInfo,
    private val onDataChanged: (AdditionInfo) -> Unit
) : @Composable (ExposedDropdownMenuBoxScope) -> Unit {
    @Composable
    override fun invoke(scope: ExposedDropdownMenuBoxScope) {
        Row(
            modifier = with(scope) {
                Modifier
                    .menuAnchor(
                        type = MenuAnchorType.PrimaryEditable
                    )
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            content = {
                Text(
                    text = timeDesc(data.timesType ?: -1),
                    color = Color.White,
                    fontSize = 12.sp
                )
                Divider(2.5.dp)
                Image(
                    painter = painterResource(R.drawable.ic_addtion_toggle),
                    contentDescription = "",
                    modifier = Modifier.size(14.dp)
                )
            }
        )
        // The popup is composed only while showMenu is true. It is a plain Popup aligned to the
        // top end, not the box's own dropdown menu.
        if (showMenu.value) {
            Popup(
                alignment = Alignment.TopEnd,
                onDismissRequest = remember { ItemViewDismissLambda(showMenu) },
                content = ItemViewPopupContent(showMenu, onDataChanged, data)
            )
        }
    }
}

/*
 * Draws one lazy-list row as a store category tab, a theme button or a chat message, chosen by
 * kind. The untyped items, selectedState and owner are cast separately for each kind. A caller
 * must pass the matching types, or the casts throw during composition. For categories and themes,
 * selectedState holds the current selection and owner is the object a click updates. For chat
 * messages, both are callbacks handed to MsgItem.
 */
package com.evtalio.ai.feature.store

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.chat.view.MsgItem
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.feature.chat.model.IChatMsg
import com.evtalio.ai.feature.theme.ChoiceThemeActivity
import com.evtalio.ai.feature.theme.ThemeChoiceButton
import com.evtalio.ai.feature.theme.data.Theme
import app.webconfig.WebConfigHolder

// Lazy list item content; kind 0 = store category, 1 = theme, otherwise chat message
class StoreLazyItemContent(
    val items: List<Any>,
    val selectedState: Any,
    val owner: Any,
    val kind: Int
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (kind) {
            0 -> {
                // Store category item
                val category = items[index] as StoreCategory
                val state = selectedState as State<*>
                val vm = owner as StoreVM
                // A null selection highlights nothing. Otherwise tabs are matched by typeId, not
                // by instance, so a reloaded category with the same id stays highlighted.
                val selected = state.value != null && (state.value as StoreCategory).typeId == category.typeId
                Box(
                    modifier = Modifier
                        .background(if (selected) Color.Black else Color.Transparent)
                        .heightIn(min = 51.dp)
                        .appClickable {
                            // The highlight changes only when the value in selectedState changes,
                            // not directly on click.
                            vm.selectCategory(category)
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = category.name,
                        modifier = with(scope) { Modifier.fillParentMaxWidth() }.padding(horizontal = 12.dp, vertical = 10.dp),
                        color = if (selected) Color.White else Color(0xFF7C7C7C),
                        textAlign = TextAlign.Center
                    )
                }
            }
            1 -> {
                // Theme item
                val theme = items[index] as Theme
                val state = selectedState as State<*>
                val activity = owner as ChoiceThemeActivity
                // A null selection yields a null id, so no theme is selected unless its own
                // themeId is null.
                val selected = state.value?.let { it as Theme }?.themeId == theme.themeId
                Row {
                    ThemeChoiceButton(
                        theme = theme,
                        selected = selected,
                        onClick = { activity.viewModel.selectedTheme.value = theme }
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                }
            }
            else -> {
                // Chat message item
                val item = items[index] as IChatMsg
                if (item is IChatMsg.ReceivedFoodCard) {
                    // Only food-card messages are logged, and this runs on every composition of
                    // the row, so recomposition repeats the line.
                    WebConfigHolder.config.log("Composing msg with id=${item.id}, key: ${item.key}")
                }
                // selectedState and owner are cast to the two callback types MsgItem takes. Any
                // other type fails here.
                MsgItem(
                    item,
                    selectedState as (IChatMsg.ReceivedFoodCard) -> Unit,
                    owner as (List<*>, IChatMsg.ReceivedFoodCard) -> Unit
                )
            }
        }
    }
}

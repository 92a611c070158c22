/*
 * Renders the relation options from DefaultRoleNames in the same panel layout as
 * PersonalitySelector, one padded white-text row per entry. Each row's click handler is a
 * SelectOptionAction built from 1 instead of 0, plus the row text and onSelect.
 */
package t6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evtalio.ai.base.AppFonts
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.base.clipRounded

import defaults.DefaultRoleNames

/**
 * 关系选项列表，点击某一项时通过 onSelect 回调该项文本
 */
@Composable
fun RelationSelector(
    onSelect: (String) -> Unit
) {
    // Without keys this is read only once per composition lifetime, so updates to
    // DefaultRoleNames.relation appear only after the composable leaves and re-enters composition.
    val relations = remember { DefaultRoleNames.relation }
    Column(
        modifier = Modifier
            .padding(horizontal = 0.dp, vertical = 2.5.dp)
            .clipRounded(10)
            .background(Color(0xFF2E2E2E)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        for (relation in relations) {
            // The action is rebuilt only when onSelect or the relation text changes; otherwise the
            // remembered instance is reused on every recomposition.
            val onClick = remember(onSelect, relation) {
                SelectOptionAction(1, relation, onSelect)
            }
            // Because the padding comes before appClickable, only the text bounds respond to
            // clicks.
            Box(
                modifier = Modifier
                    .padding(horizontal = 15.dp, vertical = 7.5.dp)
                    .appClickable(onClick = onClick),
                contentAlignment = Alignment.TopStart
            ) {
                // An empty list leaves just the padded, empty background column.
                Text(
                    text = relation,
                    color = Color.White,
                    fontSize = 12.sp,
                    fontFamily = AppFonts.regularFont
                )
            }
        }
    }
}

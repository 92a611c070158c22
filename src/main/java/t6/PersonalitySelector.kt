/*
 * Renders the personality options from DefaultRoleNames as a dark, rounded, top-aligned column
 * with one padded white-text row per option. Each row's click handler is a SelectOptionAction
 * built from 0, the row text and onSelect.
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
 * 性格选项列表，点击某一项时通过 onSelect 回调该项文本
 */
@Composable
fun PersonalitySelector(
    onSelect: (String) -> Unit
) {
    // There are no keys, so the list is read once on first composition, and later changes to
    // DefaultRoleNames.personality are not picked up while this stays composed.
    val personalitys = remember { DefaultRoleNames.personality }
    Column(
        modifier = Modifier
            .padding(horizontal = 0.dp, vertical = 2.5.dp)
            .clipRounded(10)
            .background(Color(0xFF2E2E2E)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        for (personality in personalitys) {
            // Keying on onSelect and the row text keeps the same action instance across
            // recompositions, so appClickable sees a stable handler; a new onSelect lambda from
            // the caller creates a new one.
            val onClick = remember(onSelect, personality) {
                SelectOptionAction(0, personality, onSelect)
            }
            // The padding is applied before appClickable, so the clickable area is the text alone
            // and not the surrounding padding.
            Box(
                modifier = Modifier
                    .padding(horizontal = 15.dp, vertical = 7.5.dp)
                    .appClickable(onClick = onClick),
                contentAlignment = Alignment.TopStart
            ) {
                // Duplicate entries get separate rows, each with its own remembered action.
                Text(
                    text = personality,
                    color = Color.White,
                    fontSize = 12.sp,
                    fontFamily = AppFonts.regularFont
                )
            }
        }
    }
}

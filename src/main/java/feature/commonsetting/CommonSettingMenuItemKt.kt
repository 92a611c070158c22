/*
 * Draws one settings row as a rounded dark card holding a 30 dp icon, the title and a trailing
 * arrow, and the whole card is clickable. The title takes all space the icon, spacer and arrow
 * leave, so the arrow stays at the right edge for any title length. Callers pass the click action
 * and the icon; the title has a default.
 */
package feature.commonsetting

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evtalio.ai.R
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.base.clipRounded

/**
 * A top-level value shared with the whole package; changing it resizes every title drawn with it.
 */
val fontSize = 18.sp

/**
 * The label and its description default to the clear-cache row, so a use may give only the icon
 * and the click action.
 */
@Composable
fun CommonSettingMenuItem(onClick: () -> Unit, @DrawableRes iconRes: Int, title: String = "清理缓存") {
    // Remembered, so the same interaction source survives recompositions and press feedback is not
    // reset mid-touch.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // Modifier order matters: clipping before background rounds the card's corners, and the click
    // modifier comes after padding, so it is applied inside the padded area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clipRounded(12)
            .background(color = Color(0xFF2B2B2B))
            .padding(horizontal = 20.dp, vertical = 15.dp)
            .appClickable(interactionSource = interactionSource, onClick = { onClick() }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The description is a fixed prefix joined to the title, so each row gets a distinct
        // accessibility label.
        Image(
            painter = painterResource(iconRes),
            contentDescription = "菜单" + title,
            modifier = Modifier
                .width(30.dp)
                .height(30.dp)
        )
        Spacer(
            modifier = Modifier
                .width(10.dp)
        )
        // weight(1f) makes the text fill the leftover row width, which pushes the arrow to the
        // end.
        Text(
            text = title,
            color = Color.White,
            modifier = Modifier
                .weight(1f),
            fontSize = fontSize,
        )
        // The arrow has a fixed 8 by 14 dp size and does not change with the title or icon.
        Image(
            painter = painterResource(R.drawable.ic_mine_item_next),
            contentDescription = "下一步icon",
            modifier = Modifier
                .width(8.dp)
                .height(14.dp)
        )
    }
}

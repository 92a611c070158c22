/*
 * Draws one row of the mine menu: a rounded dark 40dp bar with an icon, a title that takes all
 * leftover width and a trailing arrow image, where a tap anywhere on the row runs onClick through
 * appClickable.
 */
package feature.mine.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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

@Composable
fun MineMenuItem(icon: Int, title: String, onClick: () -> Unit) {
    // The interaction source is remembered so it survives recomposition. Padding comes after the
    // click modifier, so the padded margin is still part of the tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clipRounded(12f)
            .background(Color(0xFF2B2B2B))
            .height(40.dp)
            .appClickable(
                interactionSource = remember { MutableInteractionSource() },
                onClick = onClick
            )
            .padding(start = 20.dp, top = 0.dp, end = 19.dp, bottom = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon's content description is built from the title, so each row is announced by its
        // own name.
        Image(
            painter = painterResource(id = icon),
            contentDescription = "菜单${title}",
            modifier = Modifier.size(20.dp)
        )
        Spacer(modifier = Modifier.width(10.dp))
        // Weight 1f makes the title fill the space between the icon and the arrow, which pushes
        // the arrow to the right end.
        Text(text = title, modifier = Modifier.weight(1f), color = Color.White, fontSize = 12.sp)
        Image(
            painter = painterResource(id = R.drawable.ic_mine_item_next),
            contentDescription = "下一步icon",
            modifier = Modifier
                .width(7.dp)
                .height(12.dp)
        )
    }
}

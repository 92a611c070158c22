/*
 * Draws one tappable menu row: a 30 dp icon, a label that fills the remaining width and a small
 * trailing arrow, on a dark rounded background. The caller supplies the icon resource, the label
 * and the tap callback. The row keeps no state of its own beyond a remembered interaction source.
 */
package app.about.component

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
 * Shared label size, used for every row this composable draws.
 */
val TextSize = 18.sp

@Composable
fun AboutMenuItem(@DrawableRes icon: Int, text: String, onClick: () -> Unit) {
    // Remembered so the same interaction source survives recompositions and the click feedback is
    // not reset.
    val interactionSource = remember { MutableInteractionSource() }
    // The clip comes before the background so the dark fill is cut to the rounded shape.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clipRounded(12)
            .background(Color(0xFF2B2B2B))
            .padding(horizontal = 20.dp, vertical = 15.dp)
            .appClickable(interactionSource = interactionSource, onClick = { onClick() }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = "菜单${text}",
            modifier = Modifier
                .width(30.dp)
                .height(30.dp)
        )
        Spacer(Modifier.width(10.dp))
        // Weight 1f gives the label all the width left after the icon, spacer and arrow, which
        // pushes the arrow to the right edge.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = Color.White,
            fontSize = TextSize
        )
        Image(
            painter = painterResource(R.drawable.ic_mine_item_next),
            contentDescription = "下一步icon",
            modifier = Modifier
                .width(8.dp)
                .height(14.dp)
        )
    }
}

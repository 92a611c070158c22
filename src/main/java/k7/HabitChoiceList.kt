/*
 * Shows a rounded dark panel of six tappable count ranges. The caller receives the tapped row's
 * position, 0 to 5 in display order, not the count itself. ListItem draws each row as white text
 * and forwards its click.
 */
package k7

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evtalio.ai.base.appClickable

@Composable
fun HabitChoiceList(onItemClick: (Int) -> Unit) {
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .background(color = Color(4281216558))
            .wrapContentWidth()
            .padding(vertical = 7.5.dp, horizontal = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each row passes its index; for example, tapping "6~10次" reports 2.
        ListItem(text = "0次", onClick = { onItemClick(0) })
        ListItem(text = "1~5次", onClick = { onItemClick(1) })
        ListItem(text = "6~10次", onClick = { onItemClick(2) })
        ListItem(text = "11~15次", onClick = { onItemClick(3) })
        ListItem(text = "16~20次", onClick = { onItemClick(4) })
        ListItem(text = "21次以上", onClick = { onItemClick(5) })
    }
}

@Composable
fun ListItem(text: String, onClick: () -> Unit) {
    // The click modifier is placed before padding, so it wraps the padded area and the 7.5dp
    // vertical padding counts as part of the row.
    Text(
        text = text, modifier = Modifier.appClickable { onClick() }
            .padding(horizontal = 0.dp, vertical = 7.5.dp),
        color = Color.White,
        fontSize = 12.sp
    )
}

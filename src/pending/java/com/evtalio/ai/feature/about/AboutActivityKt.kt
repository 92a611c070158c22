package com.evtalio.ai.feature.about

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import theme.TextSizes

/**
 * hasUpdate is tri-state. Null means not yet known, so neither status label shows and taps do
 * nothing.
 */
@Composable
fun MenuItemCheckUpdate(hasUpdate: Boolean?, onClick: () -> Unit){
    val interactionSource = remember { MutableInteractionSource() }
    // Clip comes before background so the dark fill follows the 12 rounded corners.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clipRounded(12)
            .background(Color(0xFF2B2B2B))
            .padding(horizontal = 20.dp, vertical = 15.dp)
            .appClickable(interactionSource = interactionSource, onClick = { if (hasUpdate == true) onClick() }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            modifier = Modifier.size(30.dp),
            painter = painterResource(id = R.drawable.ic_menu_item_version),
            contentDescription = "菜单版本更新"
        )
        Spacer(modifier = Modifier.width(10.dp))
        // Weight 1 gives the title all leftover width, pushing the status label and arrow to the
        // right edge.
        Text(
            modifier = Modifier.weight(1f),
            text = "版本更新",
            color = Color.White,
            fontSize = TextSizes.menuTitle,
        )
        // False means the check found no newer version.
        if (hasUpdate == false) {
            Text(
                text = "当前为最新版本",
                color = Color(0xFF7C7C7C),
                fontSize = 13.sp
            )
        }
        // True shows the call to update, matching the only state where the row is tappable.
        if (hasUpdate == true) {
            Text(
                text = "立即更新",
                color = Color.White,
                fontSize = 16.sp
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        Image(
            modifier = Modifier.size(width = 8.dp, height = 14.dp),
            painter = painterResource(R.drawable.ic_abount_menu_item_next),
            contentDescription = "下一步icon"
        )
    }
}

/*
 * Draws the record-a-meal card: a 263 by 100 dp background image with a row laid over it. The row
 * holds a camera button, a centered label and a note button. Tapping a button only invokes the
 * matching navigation callback passed in by the caller.
 */
package app.food.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evtalio.ai.R
import com.evtalio.ai.base.appClickable

@Composable
fun TakeRecordView (nav2TakeCamera: () -> Unit, nav2TakeNote: () -> Unit) {
    Box(contentAlignment = Alignment.TopStart) {
        Image(painter = painterResource(R.drawable.ic_home_union), contentDescription = "", modifier = Modifier
            .width(263.dp)
            .height(100.dp))
        // The row is declared after the background image inside the Box, so it is drawn on top.
        // Its height is not fixed, but the 78 dp buttons plus 11 dp of vertical padding on each
        // side come to 100 dp, which matches the image.
        Row(
            modifier = Modifier
                .width(263.dp)
                .padding(horizontal = 11.94.dp, vertical = 11.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(painter = painterResource(R.drawable.ic_home_take_photo), contentDescription = "使用相机记一餐", modifier = Modifier
                .size(78.dp)
                .appClickable(onClick = { nav2TakeCamera() })
            )
            // The two spacers have equal weight and split the leftover width. That is 263 −
            // 2×11.94 − 2×78 = 83.12 dp, minus the label width, so the label sits midway between
            // the buttons.
            Spacer(modifier = Modifier.weight(1.0f))
            Text(
                text = "记一餐",
                color = Color(0xffffffff),
                fontSize = 18.sp
            )
            Spacer(modifier = Modifier.weight(1.0f))
            Image(painter = painterResource(R.drawable.ic_home_take_note), contentDescription = "使用文本记一餐", modifier = Modifier
                .size(78.dp)
                .appClickable(onClick = { nav2TakeNote() }))
        }
    }
}

/*
 * Lays out one row of three tap targets for taking a picture: a mode toggle on the left, a large
 * shutter image in the middle and an album entry on the right. Each target calls its own callback.
 * The composable keeps no state of its own. Tapping the mode column only reports the tap, and its
 * images change only when the caller recomposes with a new mode value. Both side columns share one
 * shape, an 80×38 dp hint image over a 32 dp icon, so they line up with each other.
 */
package app.ui.photoop

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evtalio.ai.R
import com.evtalio.ai.base.appClickable
import com.th.android.widget.HorizontalSpacer
import com.th.android.widget.VerticalSpacer

@Composable
fun photoOp(
    mode: Int,
    onClickMode: () -> Unit,
    onClickTakePhoto: () -> Unit,
    onClickAlbum: () -> Unit,
) {
    // Mode 2 shows the food hints, any other mode the ingredient hints
    val isFood = mode == 2
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The click handler sits on the whole column, so tapping either the hint image or the icon
        // below it calls onClickMode.
        Column(
            modifier = Modifier.appClickable(
                onClick = onClickMode
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(if (isFood) R.drawable.ic_hint_food else R.drawable.ic_hint_ingredients),
                contentDescription = "",
                modifier = Modifier.size(80.dp, 38.dp)
            )
            VerticalSpacer(3.07.dp)
            Image(
                painter = painterResource(if (isFood) R.drawable.ic_photo_food else R.drawable.ic_photo_ingredients),
                contentDescription = "",
                modifier = Modifier.size(32.dp)
            )
        }
        HorizontalSpacer(16.dp)
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Unlike the side columns, only the 110 dp shutter image is clickable here, not this
            // spacer or the column around it.
            VerticalSpacer(2.07.dp)
            Image(
                painter = painterResource(R.drawable.ic_photo_op_shot),
                contentDescription = "拍照",
                modifier = Modifier
                    .size(110.dp)
                    .appClickable(onClick = onClickTakePhoto)
            )
        }
        HorizontalSpacer(16.dp)
        // This column has the same layout as the mode column, but its images are fixed, so it
        // looks the same whatever mode is passed in.
        Column(
            modifier = Modifier.appClickable(
                onClick = onClickAlbum
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.ic_hint_album),
                contentDescription = "",
                modifier = Modifier.size(80.dp, 38.dp)
            )
            VerticalSpacer(3.07.dp)
            Image(
                painter = painterResource(R.drawable.ic_photo_album),
                contentDescription = "",
                modifier = Modifier.size(32.dp)
            )
        }
    }
}

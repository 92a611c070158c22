/*
 * Renders a photo screen header: a centered three-way mode switcher and a separate close button.
 * photoTitle places the switcher between two weight spacers and leaves it out in full screen.
 * switcher draws one switchItem for each of types 1, 2 and 0 and passes a tapped type to onChange.
 * The caller holds the selection: currentType comes in and each change goes back out through
 * onChange.
 */
@file:JvmName("PhotoTitleKt")

package phototitle

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evtalio.ai.R
import com.evtalio.ai.base.AppText
import com.evtalio.ai.base.appClickable
import com.th.android.widget.HorizontalSpacer
import com.th.android.widget.RowWeightSpacer
import dimens.ResourceDimens

@Composable
fun photoTitle(
    fullScreen: Boolean,
    onChange: (Int) -> Unit,
    currentType: Int,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The two equal weight spacers split the spare width so the switcher sits centered; in
        // full screen only the spacers remain and the row shows nothing.
        RowWeightSpacer()
        if(!fullScreen) {
            switcher(onChange, currentType)
        }
        RowWeightSpacer()
    }
}

@Composable
fun photoTitleClose(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit,
) {
    val context = LocalContext.current
    Row(
        modifier = modifier
            .appClickable(onClick = { onCloseClick() }),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // appClickable is on the whole row, so this 30dp gap is part of the tap target along with
        // the icon.
        HorizontalSpacer(30.dp)
        Image(
            painter = painterResource(id = R.drawable.ic_photo_title_close),
            contentDescription = "",
            modifier = Modifier.Companion.size(30.dp),
        )
    }
}

@Composable
fun switchItem(
    isSelected: Boolean,
    text: String,
    clicked: () -> Unit,
) {
    // Both branches use the same 48x24dp box, so changing the selection never shifts the layout;
    // only the selected item gets the white pill and dark text.
    if(isSelected) {
        Box(
            modifier = Modifier
                .size(48.dp, 24.dp)
                .clip(CircleShape)
                .background(Color.White)
                .appClickable(onClick = { clicked() }),
            contentAlignment = Alignment.Center
        ) {
            AppText(
                text = text,
                color = Color(0xFF1E1E1E),
                fontSize = ResourceDimens.textSize(14),
            )
        }
    }else {
        Box(
            modifier = Modifier
                .size(48.dp, 24.dp)
                .appClickable(onClick = { clicked() }),
            contentAlignment = Alignment.Center
        ) {
            AppText(
                text = text,
                color = Color.White,
                fontSize = ResourceDimens.textSize(14),
            )
        }
    }
}

@Composable
fun switcher(
    onChange: (Int) -> Unit,
    currentType: Int
) {
    // Only reports a type that differs from the current one
    val select: (Int) -> Unit = { type ->
        if (type != currentType) {
            onChange(type)
        }
    }
    // The track is 30dp high and each item is 24dp, so items have 3dp of track above and below;
    // the 5dp horizontal padding frames the first and last items.
    Row(
        modifier = Modifier
            .clip(CircleShape)
            .background(Color(0x331E1E1E))
            .height(30.dp)
            .padding(horizontal = 5.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Items appear in the order 1, 2, 0. With currentType 2, tapping the second item reports
        // nothing and tapping the third reports 0. A currentType outside 0 to 2 highlights no
        // item, and then every tap is reported.
        switchItem(currentType == 1, "拍摄") {
            select(1)
        }
        switchItem(currentType == 2, "语音") {
            select(2)
        }
        switchItem(currentType == 0, "文字") {
            select(0)
        }
    }
}

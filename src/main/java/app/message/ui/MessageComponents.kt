/*
 * Builds the Compose UI for a message screen. messageItem draws one row: a round avatar, a title
 * with its time to the right, and a one-line description. messageList wraps a row renderer
 * supplied by the caller in a full-screen dark page with a 56dp header and a loading list below
 * it. The caller's itemContent and a LoadListState go straight to loadListHelpComponent. The state
 * comes from rememberLoadListState unless the caller passes its own.
 */
package app.message.ui

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.zaldalor.businessbase.R
import com.evtalio.ai.base.AppFonts
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.feature.message.Message
import com.th.android.widget.HorizontalSpacer
import com.th.android.widget.RowWeightSpacer
import com.th.android.widget.VerticalSpacer
import com.th.android.widget.list.load_list_compose.LoadListState
import com.th.android.widget.list.load_list_compose.loadListHelpComponent
import com.th.android.widget.list.load_list_compose.rememberLoadListState

@Composable
fun messageItem(message: Message) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // RoundedCornerShape(100) is a 100 percent corner radius, so the 56dp square avatar is
        // clipped to a circle. Crop scales the image to fill that circle rather than letterboxing
        // it.
        AsyncImage(
            message.icon,
            "",
            modifier = Modifier
                .size(56.dp)
                .clip(RoundedCornerShape(100)),
            contentScale = ContentScale.Crop
        )
        HorizontalSpacer(8.dp)
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    message.title,
                    color = Color.White,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // The 10dp gap keeps a minimum distance between an ellipsized title and the time.
                HorizontalSpacer(10.dp)
                // Gets this Row's scope, and the time Text is placed after it.
                RowWeightSpacer(this)
                // A null createTime shows an empty string, so the header row keeps the same
                // structure either way.
                Text(
                    message.createTime ?: "",
                    color = Color(0xFF7C7C7C),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.mediumFont
                )
            }
            VerticalSpacer(8.dp)

            // The description is cut to one line with an ellipsis, like the title, so every row
            // keeps the same height.
            Text(
                message.desc,
                color = Color(0xFF7C7C7C),
                fontSize = 14.sp,
                fontFamily = AppFonts.regularFont,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}


@Composable
fun messageList(itemContent: @Composable (Message) -> Unit, state: LoadListState = rememberLoadListState()) {
    // 初始化上下文
    val context = LocalContext.current
    // A full-size dark column: the fixed-height header sits first, and the list below takes the
    // rest.
    Column(
        modifier = Modifier.fillMaxSize()
            .background(Color(0xFF1E1E1E)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Header section with back button and title
        Row(
            modifier = Modifier.height(56.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Left portion with back icon
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                HorizontalSpacer(30.dp)

                // The tap finishes the hosting Activity. The as? cast gives null when LocalContext
                // is not an Activity, for example a wrapped context, and the tap then does
                // nothing.
                Image(
                    painter = painterResource(id = R.drawable.ic_title_back),
                    contentDescription = "返回",
                    modifier = Modifier
                        .size(30.dp)
                        .appClickable { (context as? Activity)?.finish() }
                )

            }

            // This Text has no weight, so it is measured at its natural width first. The two
            // weight(1f) rows then split the width that remains equally.
            Text(
                "消息",
                color = Color.White,
                fontSize = 26.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.mediumFont,
            )

            // Right portion, same weight as the left one so the title stays centered
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
            }

        }

        // The two paddings add up: the first gives 20dp top and 30dp bottom, and the second adds
        // 30dp left and right. The empty itemDivider, emptyContent and loadingContent lambdas mean
        // nothing is drawn between items, for an empty list, or while loading.
        loadListHelpComponent(
            modifier = Modifier.
            padding(start = 0.dp, top = 20.dp, end = 0.dp, bottom = 30.dp).
            padding(horizontal = 30.dp),
            items = itemContent,
            itemDivider = {},
            state = state,
            emptyContent = {},
            loadingContent = {}
        )

    }

}

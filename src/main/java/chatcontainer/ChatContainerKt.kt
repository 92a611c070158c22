/*
 * Draws chat message bubbles in Compose. ReceiveContainer puts an avatar loaded from a URL on the
 * left, followed by a tailed bubble. SendContainer fills the width, pushes its bubble to the right
 * and ends with a fixed logo avatar. Both stack a triangle tail beneath a dark rounded box that
 * hosts the caller's content.
 */
package chatcontainer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evtalio.ai.feature.chat.component.triangle.ReceiveTriangle
import com.evtalio.ai.feature.chat.component.triangle.SendTriangle
import com.th.android.widget.HorizontalSpacer
import coil3.compose.AsyncImage
import com.zaldalor.businessbase.R
import com.evtalio.ai.base.clipRounded

@Composable
fun ReceiveContainer(url: String, content: @Composable (BoxScope.() -> Unit)) {
    Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
        AsyncImage(
            model = url,
            contentDescription = "",
            contentScale = ContentScale.Crop,
            modifier = Modifier.size(40.dp).clip(CircleShape),
        )
        HorizontalSpacer(2.dp)

        Box(contentAlignment = Alignment.TopStart) {

            // The tail is declared first, so the bubble added later to the same Box paints over
            // it. The 17.5dp vertical offset places the tail below the bubble's top, and the 0.5dp
            // shift moves it right toward the bubble.
            Box(modifier = Modifier.offset(0.5.dp, 17.5.dp), contentAlignment = Alignment.TopStart) {
                ReceiveTriangle()
            }

            // The 6dp start padding leaves the gap the tail fills. Clipping comes before
            // background, so the dark fill takes the rounded shape.
            Box(
                modifier = Modifier.padding(start = 6.dp).clipRounded(12).background(color = Color(0xFF2B2B2B)), contentAlignment = Alignment.TopStart
            ) {
                content()
            }
        }
    }
}


@Composable
fun SendContainer(showTriangle:Boolean = true, content: @Composable (BoxScope.() -> Unit)) {
    // fillMaxWidth combined with Arrangement.End pushes the bubble and avatar to the right edge.
    Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.End, modifier = Modifier.fillMaxWidth()) {

        Box(contentAlignment = Alignment.TopStart) {

            // Aligned TopEnd and shifted 0.5dp left, the tail sits on the bubble's right side.
            // When showTriangle is false this Box stays empty, but the bubble still keeps its 6dp
            // end padding.
            Box(
                modifier = Modifier
                    .offset((-.5).dp, 17.5.dp)
                    .align(Alignment.TopEnd), contentAlignment = Alignment.TopStart
            ) {
                if (showTriangle) {
                    SendTriangle()
                }
            }

            Box(
                modifier = Modifier.padding(end = 6.dp).clipRounded(12).background(color = Color(0xFF2B2B2B)), contentAlignment = Alignment.TopStart
            ) {
                content()
            }
        }
        HorizontalSpacer(8.dp)

        // Unlike the received side, this avatar comes from a bundled drawable rather than a URL.
        Image(
            modifier = Modifier.size(40.dp).clip(CircleShape), painter = painterResource(R.drawable.launch_logo), contentDescription = ""
        )
    }
}

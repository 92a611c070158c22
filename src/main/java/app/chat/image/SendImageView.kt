/*
 * Renders the given image model through BaseImageView inside sendContainer(false), clipping it to
 * a rounded rectangle with 15 dp corners.
 */
package app.chat.image

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import chatcontainer.SendContainer as sendContainer

@Composable
fun SendImage(img: Comparable<*>) {
    sendContainer(false) {
        BaseImageView(img,
            modifier= Modifier
                .clip(RoundedCornerShape(15.dp))
        )
    }
}

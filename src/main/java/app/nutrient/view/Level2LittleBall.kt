/*
 * Draws a 90dp round tile from stacked layers: a base ring image, an optional image from a
 * resource id, a small grey caption, and a selection ring when chosen. Box paints its children in
 * declaration order, so each later layer covers the ones before it.
 */
package app.nutrient.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evtalio.ai.R
import com.evtalio.ai.base.AppFonts

@Composable
fun Level2LittleBall(
    text: String,
    imageId: Int?,
    modifier: Modifier,
    chosen: Boolean,
) {
    // Unless the caller's modifier sets a size, the Box wraps its largest child, the 90dp rings,
    // so the caption's bottom alignment is measured against that 90dp square.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(R.drawable.ic_level_2_cycle),
            contentDescription = "",
            modifier = Modifier.size(90.dp)
        )
        // A null imageId leaves just the ring and the caption.
        imageId?.let {
            Image(
                painter = painterResource(it),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(90.dp),
                contentScale = ContentScale.FillWidth
            )
        }
        Canvas(
            modifier = Modifier.matchParentSize()
        ) {
        }
        // The fixed 35dp width makes longer labels wrap onto more lines. The minimum height keeps
        // even one short line at least 18dp tall at the bottom edge.
        Text(
            text = text,
            fontSize = 8.sp,
            modifier = Modifier
                .width(35.dp)
                .heightIn(min = 18.dp)
                .align(Alignment.BottomCenter),
            fontFamily = AppFonts.regularFont,
            color = Color(0xFFB5B5B5),
            textAlign = TextAlign.Center
        )
        // Added last so the selected ring paints over the image and the caption. When chosen is
        // false, the tile keeps only its base ring.
        if (chosen) {
            Image(
                painter = painterResource(R.drawable.ic_level_2_cycle_selected),
                contentDescription = "",
                modifier = Modifier.size(90.dp)
            )
        }
    }
}

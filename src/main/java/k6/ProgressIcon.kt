package k6

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

/** The track of a progress bar: the drawable [resId] stretched over the full width, [height] high. */
@Composable
fun ProgressIcon(modifier: Modifier, @DrawableRes resId: Int, height: Dp) {
    Image(
        painter = painterResource(resId),
        contentDescription = null,
        modifier = modifier
            .fillMaxWidth()
            .height(height),
        contentScale = ContentScale.FillBounds,
    )
}

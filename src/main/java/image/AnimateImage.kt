package image

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * A drawable resource shown as an image (the AI partner page's backgrounds); no content description.
 */
@Composable
fun AnimateImage(@DrawableRes resourceId: Int, modifier: Modifier = Modifier) {
    Image(painter = painterResource(resourceId), contentDescription = null, modifier = modifier)
}

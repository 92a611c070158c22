package app.chat.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImage

/** An image loaded by coil from [model] (a Uri or a URL), fitted into the space it is given. */
@Composable
fun BaseImageView(model: Any?, modifier: Modifier = Modifier) {
    AsyncImage(model = model, contentDescription = null, modifier = modifier)
}

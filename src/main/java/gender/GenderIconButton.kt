/*
 * Draws one of two drawables depending on the selected flag. No selection state is held here, so
 * the caller must change selected in onClick for the icon to switch.
 */
package gender

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** A gender icon that shows [selectedRes] when [selected], else [unselectedRes]; a tap runs [onClick]. */
@Composable
fun GenderIconButton(
    selected: Boolean,
    @DrawableRes selectedRes: Int,
    @DrawableRes unselectedRes: Int,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    onClick: () -> Unit,
) {
    // The clickable is chained after the caller's modifier, so padding given there lies outside
    // the tap area.
    Image(
        painter = painterResource(if (selected) selectedRes else unselectedRes),
        contentDescription = contentDescription,
        modifier = modifier.clickable(onClick = onClick),
    )
}

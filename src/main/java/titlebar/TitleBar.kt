package titlebar

import androidx.compose.runtime.Composable
import com.evtalio.ai.widget.title.TitleView

/**
 * The page's title bar (back button and centred title): [hideBack] hides the back button, [light]
 * picks the light style, and a given [onMenuClick] shows the right menu.
 */
@Composable
fun TitleBar(
    title: String,
    hideBack: Boolean = false,
    light: Boolean = false,
    onMenuClick: (() -> Unit)? = null,
) {
    TitleView(title, hideBack, light, showMenu = onMenuClick != null, onMenuClick = onMenuClick ?: {})
}

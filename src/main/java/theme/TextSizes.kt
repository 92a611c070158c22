package theme

import androidx.compose.ui.unit.sp

/** Text sizes of the menu pages (about, common settings): a menu row's title. */
object TextSizes {
    val menuTitle = 18.sp
    val normal = 18.sp
}

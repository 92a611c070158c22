/*
 * Picks the text colour of a 16 sp button label from the variant: white for 1, and 0xFF1E1E1E for
 * 0 and every other value, such as 2.
 */
package app.dialog2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

@Composable
internal fun ButtonLabel(variant: Int, label: String) {
    when (variant) {
        0 -> Text(label, color = Color(0xFF1E1E1E), fontSize = 16.sp)
        1 -> Text(label, color = Color.White, fontSize = 16.sp)
        else -> Text(label, color = Color(0xFF1E1E1E), fontSize = 16.sp)
    }
}

package text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/** Grey explanatory text under a report card's title, in the report cards' dark style. */
@Composable
fun DescriptionText(text: String) {
    Text(text, color = Color(0xFF999999), fontSize = 12.sp, lineHeight = 18.sp)
}

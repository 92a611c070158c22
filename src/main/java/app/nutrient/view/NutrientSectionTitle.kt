/*
 * Shows a section heading in white 20sp medium-weight text. The -1dp offset moves only where it is
 * drawn, so its measured size and the layout around it stay the same.
 */
package app.nutrient.view

import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evtalio.ai.base.AppFonts

@Composable
fun NutrientSectionTitle(title: String) {
    Text(
        modifier = Modifier.offset(y = (-1).dp),
        fontSize = 20.sp,
        fontFamily = AppFonts.mediumFont,
        text = title,
        color = Color.White,
    )
}

/*
 * Renders a full-width horizontal strip of nutrient tiles. NutrientStateList places one Item per
 * Nutrient in list order. Each Item is a fixed 50×60 dp tile with a rounded border. The tile shows
 * the nutrient name in the nutrient's own color. Below the name, it shows either a fixed white
 * label when isLevelNone is true, or an optional tinted level icon followed by the level text.
 */
package app.feature.nutrientlist

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evtalio.ai.base.AppText
import com.evtalio.ai.feature.food.Nutrient
import com.th.android.widget.VerticalSpacer

@Composable
fun Item(nutrient: Nutrient) {
    Column(
        modifier = Modifier
            .size(50.dp, 60.dp)
            .border(
                width = 1.dp,
                color = Color(0xFF3A3A3A),
                shape = RoundedCornerShape(12.dp)
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // Any carbohydrate label is shortened to "碳水"
        AppText(
            text = if (nutrient.nutrient.contains("碳水")) "碳水" else nutrient.nutrient,
            color = nutrient.color,
            fontSize = 10.sp
        )
        // When isLevelNone is true, levelIcon and levelText are never read, so the tile holds only
        // the name and the fixed label.
        if (nutrient.isLevelNone) {
            AppText(
                text = "未摄入",
                color = Color.White,
                fontSize = 10.sp
            )
        } else {
            VerticalSpacer(2.dp)
            // A null levelIcon skips only the image; both spacers remain, so the level text still
            // sits below the name. The icon is tinted with the same color as the name.
            nutrient.levelIcon?.let {
                Image(
                    painter = painterResource(it),
                    contentDescription = "",
                    modifier = Modifier.size(18.dp),
                    colorFilter = ColorFilter.tint(color = nutrient.color)
                )
            }
            VerticalSpacer(1.dp)
            AppText(
                text = nutrient.levelText,
                color = Color.White,
                fontSize = 12.sp
            )
        }
    }
}

@Composable
fun NutrientStateList(
    modifier: Modifier,
    nutrients: List<Nutrient>
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // SpaceBetween pins the first and last tiles to the row's edges and spreads the rest
        // evenly. With a single nutrient, its tile sits at the start of the row.
        nutrients.forEach { nutrient ->
            Item(nutrient)
        }
    }
}

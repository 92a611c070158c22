/*
 * Lays out the detail panel for one second-level nutrient as a padded full-width column. A black
 * button carries the nutrient name. Below it, a row pairs the "今日评价" section title with an icon
 * for the level. Then come the recent standard-versus-intake info and the interpretation text,
 * separated by fixed vertical spacers. All content comes from the SubNutrientDetail passed in.
 */
package ui.nutrient.level2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.widget.button.AppBlackButton60 as blackButton60
import com.th.android.widget.HorizontalSpacer
import app.nutrient.view.NutrientSectionTitle
import app.nutrient.view.RecentlyInfo
import app.nutrient.view.NutritionalInterpretation
import com.evtalio.ai.R
import com.evtalio.ai.feature.food.SubNutrientDetail
import com.th.android.widget.VerticalSpacer

@Composable
fun Level2Info(
    nutrientId: Long,
    level2Name: String,
    detail: SubNutrientDetail
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 40.dp)
            .padding(bottom = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The click handler is empty, so the button serves only as a name header.
        blackButton60(
            modifier = Modifier.fillMaxWidth(),
            text = level2Name,
            color = Color.White,
            onClick = {}
        )
        VerticalSpacer(31.dp)
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            NutrientSectionTitle(title = "今日评价")
            HorizontalSpacer(4.85.dp)
            // Level strings 低, 中 and 高 (low, middle, high) pick an icon. Any other value gives
            // null, and the row then shows just the title.
            val resId = when (detail.level) {
                "低" -> R.drawable.ic_level_low
                "中" -> R.drawable.ic_level_middle
                "高" -> R.drawable.ic_level_height
                else -> null
            }
            resId?.let {
                Image(
                    painter = painterResource(id = it),
                    contentDescription = detail.level,
                    modifier = Modifier.size(22.dp)
                )
            }
        }
        VerticalSpacer(31.7.dp)
        // Standard and ingestion are passed in that order; swapping them would mislabel the
        // values.
        RecentlyInfo(detail.standard, detail.ingestion)
        VerticalSpacer(30.dp)
        NutritionalInterpretation(detail.interpret)
    }
}

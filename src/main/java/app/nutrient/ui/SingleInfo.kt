/*
 * Shows a nutrient detail's first theme as a centered ball icon, then a 26 dp gap, then that
 * theme's level info.
 */
package app.nutrient.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evtalio.ai.feature.food.NutrientDetail
import com.evtalio.ai.feature.nutrient.ThemeBallIcon
import com.evtalio.ai.feature.nutrient.ThemeLevelInfo
import com.th.android.widget.VerticalSpacer

@Composable
fun SingleInfo(detail: NutrientDetail?) {
    // Null when the detail or its theme list is null or the list is empty; both children still
    // receive it.
    val themeData = detail?.themeList?.firstOrNull()
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        val modifier = Modifier.align(Alignment.CenterHorizontally)
        ThemeBallIcon(themeData, modifier)

        VerticalSpacer(26.dp)

        ThemeLevelInfo(themeData)
    }
}

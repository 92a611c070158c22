/*
 * Draws a fixed-size menu image with two equal click areas over it. Each area runs its action and
 * then clears the showMenu flag, which the caller owns.
 */
package com.evtalio.ai.feature.food_history

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zaldalor.businessbase.util.BusinessHelper
import com.evtalio.ai.R
import com.evtalio.ai.base.appClickable as clickableItem
import com.evtalio.ai.feature.food.FoodAnalysisHistoryPageData
import com.evtalio.ai.web.openWebPage

// Edit menu: the upper half opens the meal's edit page, the lower half deletes the meal.
@Composable
internal fun MealItem1_1_2_3(
    item: FoodAnalysisHistoryPageData.Record.Meal,
    showMenu: MutableState<Boolean>,
    onMealDelClick: (FoodAnalysisHistoryPageData.Record.Meal) -> Unit
) {
    // Both the image and the overlay are anchored at the same corner, so the click areas line up
    // with the drawn menu.
    Box(contentAlignment = Alignment.TopStart) {
        Image(
            painter = painterResource(R.drawable.ic_food_eidt_menu),
            contentDescription = "",
            modifier = Modifier.size(width = 65.dp, height = 70.dp)
        )
        // matchParentSize makes the column as big as the Box, and the 65 by 70 dp image sets that
        // size, so the two areas cover exactly the image.
        Column(
            modifier = Modifier.matchParentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each Box takes weight 1f of the column height, so with the 70 dp image each half is
            // 35 dp tall.
            Box(Modifier.fillMaxWidth().weight(1f).clickableItem {
                openWebPage(
                    url = BusinessHelper.buildUrl("/lingtuoh5/#/food-app/analyze/list?id=${item.recordId}&source=text&single=1"),
                    title = true,
                    seal = true
                )
                showMenu.value = false
            })
            // The lower half only passes the meal to onMealDelClick; the caller decides how the
            // delete is done.
            Box(Modifier.fillMaxWidth().weight(1f).clickableItem {
                onMealDelClick(item)
                showMenu.value = false
            })
        }
    }
}

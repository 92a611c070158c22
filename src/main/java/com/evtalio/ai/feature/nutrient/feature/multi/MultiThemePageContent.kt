/*
 * Renders one pager page for the theme at index in the item's theme list. The page is a full-width
 * column holding a horizontally centred Level2Ball, built from that theme's name and nutrient
 * list. When the ball reports a nutrient, the callback logs the page index. It then passes the
 * nutrient to a MultiCaseLambda built from both view models, the index and 6.
 */
package com.evtalio.ai.feature.nutrient.feature.multi

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evtalio.ai.feature.food.NutrientDetail
import com.evtalio.ai.feature.nutrient.SubNutrientVM
import com.evtalio.ai.feature.nutrient.view.ball2.Level2Ball
import androidx.compose.foundation.MultiCaseLambda

@Composable
fun PagerScope.MultiThemePageContent(
    index: Int,
    item: NutrientDetail?,
    vm: MultiVM,
    vmSubNutrient: SubNutrientVM
) {
    // get throws IndexOutOfBoundsException when index is past the list, and theme is null when
    // item or its list is null.
    val theme = item?.themeList?.get(index)
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(modifier = Modifier.align(alignment = Alignment.CenterHorizontally)) {
            // theme!! throws on a null theme, so callers must pass an item that has themes.
            Level2Ball(theme!!.themeName, theme.nutrientList) {
                android.util.Log.e("notity", "$index")
                // Loads this level-2 nutrient's detail into the theme's slot of vm.themeItems.
                MultiCaseLambda(vm, vmSubNutrient, index, 6).invoke(it)
            }
        }
    }
}

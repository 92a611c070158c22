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

@Composable
fun PagerScope.MultiThemePageContent(
    index: Int,
    item: NutrientDetail?,
    vm: MultiVM,
    vmSubNutrient: SubNutrientVM
) {
    // index must lie inside themeList, and the theme must be non-null for Level2Ball below.
    val theme = item?.themeList?.get(index)
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(modifier = Modifier.align(alignment = Alignment.CenterHorizontally)) {
            Level2Ball(theme!!.themeName, theme.nutrientList) {
                android.util.Log.e("notity", "$index")
                // Each tap advances this theme's slot, which must already be loaded: 10 resets to
                // 0, otherwise it grows by one.
                if (vm.themeItems.value!![index] == 10) {
                    vm.themeItems.value = vm.themeItems.value!!.mapIndexed { index1, i -> if (index == index1) 0 else i }
                } else {
                    vm.themeItems.value = vm.themeItems.value!!.mapIndexed { index1, i -> if (index == index1) i!! + 1 else i }
                }

                // Values above 2 wrap to 0, so taps cycle 1, 2, 0; for example 2 becomes 3, then
                // 0. Each step assigns a new list so observers are notified.
                if (vm.themeItems.value!![index]!! > 2) {
                    vm.themeItems.value = vm.themeItems.value!!.mapIndexed { index1, i ->
                        if (index == index1) 0 else i
                    }
                }
                vmSubNutrient.subTag.value = it
                vmSubNutrient.expanded.value = true
            }
        }
    }
}

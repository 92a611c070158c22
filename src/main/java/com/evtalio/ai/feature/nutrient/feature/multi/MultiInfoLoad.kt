/*
 * Resets the view model's theme items to a list of null slots, sized to the item's theme list.
 */
package com.evtalio.ai.feature.nutrient.feature.multi

import com.evtalio.ai.feature.food.NutrientDetail
import com.evtalio.ai.feature.nutrient.common.SubNutrientDetailWrapper

// one empty slot per theme
fun loadThemeItems(vm: MultiVM, item: NutrientDetail?) {
    // The size is 0 when the item or its theme list is null.
    val themeItems = MutableList<SubNutrientDetailWrapper?>(item?.themeList?.size ?: 0) { null }
    vm.themeItems.value = themeItems
}

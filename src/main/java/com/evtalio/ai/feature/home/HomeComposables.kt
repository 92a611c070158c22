package com.evtalio.ai.feature.home

import androidx.compose.runtime.MutableIntState
import com.evtalio.ai.feature.food.Nutrient

/**
 * The older home page's nutrient row (AllNutrient): a tap on one of its six items marks that
 * position as selected and hands the item's nutrient (null when the list lacks it) to the caller.
 */
internal object HomeComposables {
    fun selectNutrient(curSelect: MutableIntState, onItemClick: (Nutrient?) -> Unit, index: Int, nutrient: Nutrient?) {
        curSelect.intValue = index
        onItemClick(nutrient)
    }
}

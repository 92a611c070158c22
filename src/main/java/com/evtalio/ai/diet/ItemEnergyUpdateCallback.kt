/*
 * Applies the result of taking one food detail out of a meal: the adapter's day item gets the new
 * energy total, the matching meal loses that detail, and the activity's list is redrawn.
 */
package com.evtalio.ai.diet

import com.evtalio.ai.data.FoodItemDetail

class ItemEnergyUpdateCallback(
    private val adapter: CustomizedRecipesResultActivity.RecipesResultItemAdapter,
    private val activity: CustomizedRecipesResultActivity,
    private val detail: FoodItemDetail
) : (String, String) -> Unit {
    override fun invoke(id: String, totalEnergy: String) {
        adapter.also {
            it.dayItem?.also { item ->
                item.totalEnergy = totalEnergy
            }
            // A copy of the meal's list is filled, trimmed with remove, which matches by equals,
            // and assigned back. If the meal's list is null it becomes empty, and if no meal has
            // this record id nothing changes.
            val list = arrayListOf<FoodItemDetail>()
            activity.mealList.find { it.recordId == adapter.dayItem?.recordId }
                ?.foodDetailList?.also { list.addAll(it) }?.also { list.remove(detail) }
            activity.mealList.find { it.recordId == adapter.dayItem?.recordId }
                ?.also { it.foodDetailList = list }

            activity.adapter.notifyDataSetChanged()
        }
    }
}

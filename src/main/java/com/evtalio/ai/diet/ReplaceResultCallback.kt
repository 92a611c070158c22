/*
 * Applies a replace result to the result lists, for a whole day record in mode 0 or a single food
 * detail in any other mode. The handlers call it with null while a replace is pending or after it
 * fails, which redraws just the tapped row. They call it again with the final poll result, whose
 * status decides between copying the data in and a plain refresh. Updated entries are found again
 * in the adapter's data by record id or detail id rather than by holder position.
 */
package com.evtalio.ai.diet

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldalor.businessbase.base.BaseDataBindingAdapter
import com.evtalio.ai.data.AnalysisItemAllResultResponseBean
import com.evtalio.ai.data.AnalysisItemResultResponseBean
import com.evtalio.ai.data.CustomizedAnalysisDayItemBean
import com.evtalio.ai.data.FoodItemDetail

class ReplaceResultCallback(
    private val mode: Int,
    private val holder: BaseViewHolder,
    private val adapter: BaseDataBindingAdapter<*, *>,
    private val activity: CustomizedRecipesResultActivity,
    private val item: Any
) : (String, Any?) -> Unit {
    override fun invoke(id: String, result: Any?) {
        if (mode == 0) {
            val res = result as AnalysisItemAllResultResponseBean?
            adapter.also { adapter ->
                val recyclerAdapter = adapter as CustomizedRecipesResultActivity.RecipesResultAdapter
                if (res == null) {
                    // The position is read when the callback runs, not when the tap happened.
                    recyclerAdapter.notifyItemChanged(holder.absoluteAdapterPosition)
                } else {
                    // Status 1 copies the new data in. Any other final status, such as -1, only
                    // refreshes this adapter.
                    if (res.queryStatus == 1) {
                        // 刷新数据
                        adapter.data.find {
                            (it as CustomizedAnalysisDayItemBean).recordId == (item as CustomizedAnalysisDayItemBean).recordId
                        }?.also {
                            it as CustomizedAnalysisDayItemBean
                            // Null text fields become empty strings, while the food list is
                            // assigned exactly as returned.
                            it.totalEnergy = res.totalEnergy ?: ""
                            it.mealType = res.mealType ?: ""
                            it.mealTypeText = res.mealTypeText ?: ""
                            it.foodDetailList = res.foodDetailList
                        }

                        activity.adapter.notifyDataSetChanged()
                    } else {
                        recyclerAdapter.notifyDataSetChanged()
                    }
                }
            }
        } else {
            val res = result as AnalysisItemResultResponseBean?
            adapter.also { adapter ->
                val recyclerAdapter = adapter as CustomizedRecipesResultActivity.RecipesResultItemAdapter
                if (res == null) {
                    recyclerAdapter.notifyItemChanged(holder.absoluteAdapterPosition)
                } else {
                    if (res.queryStatus == 1) {
                        // 刷新数据
                        (adapter as CustomizedRecipesResultActivity.RecipesResultItemAdapter).dayItem?.also {
                            it.totalEnergy = res.totalEnergy ?: ""
                        }

                        // Only count, name and description are copied, and the detail's other
                        // fields keep their old values.
                        adapter.data.find { (it as FoodItemDetail).detailId == (item as FoodItemDetail).detailId }
                            ?.also {
                                it as FoodItemDetail
                                it.foodCount = res.foodCount
                                it.foodName = res.foodName
                                it.foodDesc = res.foodDesc
                            }

                        activity.adapter.notifyDataSetChanged()
                    } else {
                        recyclerAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}

/*
 * Holds one meal record with its nutrients, health tags and food items, kept as text. getContent
 * builds a short food preview from foodList, and isEmpty marks a placeholder record by a reserved
 * id.
 */
package com.evtalio.ai.data

import androidx.annotation.Keep

/**
 * 列表一条记录: 某个时间段的某餐
 */
@Keep
data class MealsBean(
    val healthTagList: List<RecordTagBean>? = null,
    val mealSummary: String? = null,
    //餐次
    val mealTypeText: String? = null,
    val recordId: String,
    val mealImage: String? = null,
    val descH5Url: String? = null,
    val resultH5Url: String? = null,
    //碳水化合物
    val carbohydrate: String? = null,
    //脂肪
    val fat: String? = null,
    //蛋白质
    val protein: String? = null,
    //总能量
    val totalEnergy: String? = null,
    val foodList: List<RecordFoodItemBean>? = null,
    val queryStatus: Int = -1,
) {
    companion object {
        /**
         * A recordId equal to this marks a placeholder row, which isEmpty checks.
         */
        private const val EMPTY_RECORD_ID = "-1000"
    }

    fun getContent(): String {
        // A null or empty foodList returns an empty string.
        foodList?.let {
            if (it.isEmpty()) {
                return ""
            }
        } ?: return ""
        val sb = StringBuilder()
        // Keeps at most the first three foods. For example, five foods give three lines plus a
        // final "..." line.
        val listT = if (foodList.size > 3) foodList.subList(0, 3) else foodList
        listT.forEachIndexed { index, recordFoodItemBean ->

            val foodName = if (recordFoodItemBean.foodName.length > 6) {
                recordFoodItemBean.foodName.substring(0, 6)
            } else recordFoodItemBean.foodName
            sb.append(foodName)

            // Adds a newline only between items, so there is no trailing newline.
            if (index != listT.size - 1) {
                sb.append("\n")
            }
        }
        // Sizes differ only when the list was cut to three.
        if (foodList.size != listT.size) {
            sb.append("\n...")
        }
        return sb.toString()
    }

    fun isEmpty(): Boolean {
        return recordId == EMPTY_RECORD_ID
    }

}

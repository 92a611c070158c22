/*
 * Models one page of food-analysis history. A page holds dated records, a record holds an optional
 * list of meals, and each meal holds its foods. Paging counters sit beside the records, and
 * hasMore reads them to tell a caller whether another page follows. The toString methods nest, so
 * printing a page prints each record and meal through their own toString.
 */
package com.evtalio.ai.feature.food

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

import com.evtalio.ai.feature.food.data.Food

/**
 * 历史分页
 */
@Keep
@StabilityInferred(
    parameters = 0,
)
data class FoodAnalysisHistoryPageData(
    val records: List<Record>,
    val total: Int,
    val size: Int,
    val current: Int,
    val pages: Int,
) {
    /**
     * Returns true only while current is below pages: current = 2 and pages = 3 gives true, while
     * current = 3 and pages = 3, or pages = 0 on an empty result, gives false.
     */
    fun hasMore(): Boolean = current < pages

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("FoodAnalysisHistoryPageData(records=")
            .append(records)
            .append(", total=")
            .append(total)
            .append(", size=")
            .append(size)
            .append(", current=")
            .append(current)
            .append(", pages=")
            .append(pages)
            .append(")")
        return builder.toString()
    }

    @Keep
    @StabilityInferred(
        parameters = 0,
    )
    /**
     * One day's entry. recordItemList may be null rather than empty, and toString then prints the
     * text null through StringBuilder.append.
     */
    data class Record(
        val recordDate: String,
        val foodDate: String,
        val recordItemList: List<Meal>?,
    ) {
        /**
         * 餐次
         */
        @Keep
        @StabilityInferred(
            parameters = 0,
        )
        /**
         * A single meal within a record. mealImage is nullable and prints as null, while foods
         * prints through the list's toString, which calls each Food's toString.
         */
        data class Meal(
            val recordId: String,
            val mealType: Int,
            val foodType: String,
            val mealImage: String?,
            val foods: List<Food>,
        ) {
            override fun toString(): String {
                val builder = StringBuilder()
                builder.append("Meal(recordId=")
                    .append(recordId)
                    .append(", mealType=")
                    .append(mealType)
                    .append(", foodType=")
                    .append(foodType)
                    .append(", mealImage=")
                    .append(mealImage)
                    .append(", foods=")
                    .append(foods)
                    .append(")")
                return builder.toString()
            }
        }

        override fun toString(): String {
            val builder = StringBuilder()
            builder.append("Record(recordDate=")
                .append(recordDate)
                .append(", foodDate=")
                .append(foodDate)
                .append(", recordItemList=")
                .append(recordItemList)
                .append(")")
            return builder.toString()
        }
    }
}

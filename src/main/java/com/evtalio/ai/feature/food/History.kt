/*
 * Models a meal history as dated records, each holding meal items with their foods; Record and
 * Item implement Serializable, but History does not.
 */
package com.evtalio.ai.feature.food

import androidx.annotation.Keep
import com.evtalio.ai.feature.food.data.Food
import java.io.Serializable

/**
 * count() treats a null records list, or any record whose item list is null, as zero items.
 */
@Keep
data class History(
    val records: List<Record>?
) {
    // Total number of meal items across all records.
    fun count() = records?.sumOf { it.recordItemList?.size ?: 0 } ?: 0

    @Keep
    data class Record(
        val recordDate: String,
        val foodDate: String,
        val recordItemList: List<Item>?
    ) : Serializable {
        @Keep
        data class Item(
            val mealType: Int,
            val foodType: String,
            val recordId: String,
            val mealImage: String?,
            val foods: List<Food>?
        ) : Serializable
    }
}

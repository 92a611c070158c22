/*
 * Food entry with a required detailId string and nullable name, count and description strings.
 */
package com.evtalio.ai.data

import androidx.annotation.Keep

@Keep
data class FoodItemDetail(
    var detailId: String,
    var foodName: String?,
    var foodCount: String?,
    var foodDesc: String?
)

/*
 * All three fields are nullable; only mealDetail must be passed explicitly.
 */
package com.evtalio.ai.data

import androidx.annotation.Keep

@Keep
data class RecordHomeBean (
    val withinLimitFlag: Boolean? = null,
    val currentHealthTagList: List<RecordTagBean>? = null,
    val mealDetail: MealsBean?  // 餐数据
)

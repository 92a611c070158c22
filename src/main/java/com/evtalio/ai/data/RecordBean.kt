/*
 * Groups one foodDate with its meals, current health tags and a nullable within-limit flag.
 */
package com.evtalio.ai.data

import androidx.annotation.Keep

@Keep
data class RecordBean(
    var foodDate: String,
    //是否在饮食建议标准内
    val withinLimitFlag: Boolean? = null,
    val currentHealthTagList: List<RecordTagBean>? = null,
    val meals: List<MealsBean>? = null,
)

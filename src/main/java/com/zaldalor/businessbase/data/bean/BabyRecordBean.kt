/*
 * Carries one baby growth record: nullable weight, height and head circumference, each with an
 * optional article, plus required record and birth dates.
 */
package com.zaldalor.businessbase.data.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BabyRecordBean(
    val weight: String?,
    val height: String?,
    val recordDate: String,
    val headCircumference: String?,
    val babyBirthdate: String,
    val weightArticle: String? = null,
    val heightArticle: String? = null,
    val headCircumferenceArticle: String? = null,
): Serializable

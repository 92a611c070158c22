/*
 * Value holder pairing an integer query status with six nullable text fields describing one food
 * item.
 */
package com.evtalio.ai.data

import androidx.annotation.Keep

@Keep
data class AnalysisItemResultResponseBean(
    val queryStatus: Int,
    val sourceId: String?,
    val totalEnergy: String?,
    val detailId: String?,
    val foodName: String?,
    val foodCount: String?,
    val foodDesc: String?,
)

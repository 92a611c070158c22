/*
 * Groups a list of health tags under one group name.
 */
package com.evtalio.ai.feature.login

import androidx.annotation.Keep

@Keep
data class HealthTagGroupBean(
    val groupName: String,
    val tags: List<HealthTagBean>
)

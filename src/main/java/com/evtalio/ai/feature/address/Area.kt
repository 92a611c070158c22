/*
 * A tree node of regions: a code, a name and nested child areas.
 */
package com.evtalio.ai.feature.address

import androidx.annotation.Keep

@Keep
data class Area(
    val code: String,
    val name: String,
    val children: List<Area>
)

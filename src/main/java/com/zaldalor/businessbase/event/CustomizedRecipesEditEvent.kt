/*
 * Immutable event carrying a numeric type and an info string.
 */
package com.zaldalor.businessbase.event

import androidx.annotation.Keep

@Keep
data class CustomizedRecipesEditEvent(
    val type:Long,
    val infoStr:String
)

/*
 * Holds optional profile fields, each null by default; unlike the others, themeId cannot be
 * reassigned after construction.
 */
package com.zaldalor.businessbase.data.bean

import androidx.annotation.Keep

@Keep
data class CompleteUserParam(
    var birthDate: String? = null,
    var sex: Int? = null,
    var height: String? = null,
    var weight: String? = null,
    val themeId:Int? = null
)

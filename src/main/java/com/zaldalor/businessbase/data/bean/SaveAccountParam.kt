/*
 * Holds optional account fields, all mutable and null by default, including health tags and an
 * avatar.
 */
package com.zaldalor.businessbase.data.bean

import androidx.annotation.Keep

@Keep
data class SaveAccountParam(
    var birthDate: String? = null,
    var sex: Int? = null,
    var nickname: String? = null,
    var height: String? = null,
    var weight: String? = null,
    var healthTagList: List<String>? = null,
    var healthTagDesc: String? = null,
    var avatar: String? = null,
)

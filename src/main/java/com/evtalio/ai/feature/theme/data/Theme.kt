/*
 * Holds one theme's display data and whether the user has chosen it.
 */
package com.evtalio.ai.feature.theme.data

import androidx.annotation.Keep

@Keep
data class Theme(
    val themeId: Int,
    val themeName: String,
    val themeCardUrl: String,
    val themeDesc: String,
    val themeDetail: String,
    val chooseFlag: Boolean //true表示已选择
)

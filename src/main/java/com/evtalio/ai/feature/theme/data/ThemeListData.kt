/*
 * Wraps a nullable list of Theme entries, so callers must handle null.
 */
package com.evtalio.ai.feature.theme.data

import androidx.annotation.Keep

@Keep
data class ThemeListData(val themeItemList: List<Theme>?)

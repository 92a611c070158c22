/*
 * Request body that picks a theme by its integer themeId.
 */
package com.evtalio.ai.feature.login

import androidx.annotation.Keep

@Keep
data class ChoiceThemeParam(
    val themeId: Int
)

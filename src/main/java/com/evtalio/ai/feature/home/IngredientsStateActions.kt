/*
 * Pairs the ingredient-check click and take-photo dialog toggle callbacks.
 */
package com.evtalio.ai.feature.home

import androidx.annotation.Keep

@Keep
data class IngredientsStateActions(
    val onCheckIngredientsClick: () -> Unit,
    val showOrHideTakePhotoDialog: (Boolean) -> Unit
)

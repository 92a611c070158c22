/*
 * Immutable snapshot of the ingredients analysis: whether it is running, its progress, and whether
 * the take-photo dialog is shown.
 */
package com.evtalio.ai.feature.home

import androidx.annotation.Keep

@Keep
data class IngredientsState(
    val analyzing: Boolean,
    val analysisProgress: Int,
    val showTakePhotoDialog: Boolean,
)

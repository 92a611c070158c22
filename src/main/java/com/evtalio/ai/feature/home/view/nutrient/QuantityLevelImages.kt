/*
 * Holds one drawable resource id for each QuantityLevel and returns the matching id through
 * getByLevel.
 */
package com.evtalio.ai.feature.home.view.nutrient

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class QuantityLevelImages(
    @DrawableRes
    val none: Int,
    @DrawableRes
    val scarce: Int,
    @DrawableRes
    val average: Int,
    @DrawableRes
    val moderate: Int,
    @DrawableRes
    val abundant: Int,
    @DrawableRes
    val excessive: Int
) {
    /**
     * The when has no else branch, so a new QuantityLevel value stops this from compiling until a
     * matching field and branch are added.
     */
    fun getByLevel(quantityLevel: QuantityLevel) = when (quantityLevel) {
        QuantityLevel.NONE -> none
        QuantityLevel.SCARCE -> scarce
        QuantityLevel.AVERAGE -> average
        QuantityLevel.MODERATE -> moderate
        QuantityLevel.ABUNDANT -> abundant
        QuantityLevel.EXCESSIVE -> excessive
    }
}

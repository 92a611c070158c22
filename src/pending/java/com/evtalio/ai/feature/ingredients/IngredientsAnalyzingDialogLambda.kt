/*
 * Stores the percent and changed flags of one IngredientsAnalyzingDialog call so that the call can
 * be repeated with a new Composer.
 */
package com.evtalio.ai.feature.ingredients

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Runs IngredientsAnalyzingDialog again when its recompose scope restarts.
internal class IngredientsAnalyzingDialogLambda(val percent: Int, val changed: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, param: Int) {
        // "or 1" sets bit 0 so the repeated call is forced rather than skipped.
        IngredientsAnalyzingDialog(percent, composer, updateChangedFlags(changed or 1))
    }
}

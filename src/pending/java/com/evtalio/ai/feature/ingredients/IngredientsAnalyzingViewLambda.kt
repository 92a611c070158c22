/*
 * Stores the percent and changed flags of one IngredientsAnalyzingView call so that the call can
 * be repeated with a new Composer.
 */
package com.evtalio.ai.feature.ingredients

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Runs IngredientsAnalyzingView again when its recompose scope restarts.
internal class IngredientsAnalyzingViewLambda(val percent: Int, val changed: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, param: Int) {
        // "or 1" sets bit 0 so the repeated call is forced rather than skipped.
        IngredientsAnalyzingView(percent, composer, updateChangedFlags(changed or 1))
    }
}

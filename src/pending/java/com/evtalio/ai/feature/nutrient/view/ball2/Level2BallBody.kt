/*
 * Keeps the arguments of one Level2Ball call so it can be run again on a given composer. The
 * stored list and click callback are passed back as the same references each time.
 */
package com.evtalio.ai.feature.nutrient.view.ball2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.evtalio.ai.feature.food.NutrientDetail

internal class Level2BallBody(
    private val nutrientName: String,
    private val listData: List<NutrientDetail.ByTheme.NutrientLevel2>,
    private val onNatureClick: (NutrientDetail.ByTheme.NutrientLevel2) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * Sets the lowest bit of changed before calling updateChangedFlags; the p2 argument is not
     * used.
     */
    override fun invoke(composer: Composer, p2: Int) {
        Level2Ball(
            nutrientName,
            listData,
            onNatureClick,
            composer,
            updateChangedFlags(changed or 1)
        )
    }

}

/*
 * Calls Level2Info again with the stored colour, name and level2Info on the given composer. The
 * colour stays a raw Long, and the lowest bit of changed is set first.
 */
package com.evtalio.ai.feature.nutrient.view.level2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.evtalio.ai.feature.food.SubNutrientDetail

internal class Level2InfoBody(
    private val color: Long,
    private val level2Name: String,
    private val level2Info: SubNutrientDetail,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p2: Int) {
        Level2Info(color, level2Name, level2Info, composer, updateChangedFlags(changed or 1))
    }
}

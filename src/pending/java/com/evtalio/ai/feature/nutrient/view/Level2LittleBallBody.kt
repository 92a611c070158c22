/*
 * Keeps all the arguments of one Level2LittleBall call so the call can be run again on any
 * composer passed in. changed gets its lowest bit set and goes through updateChangedFlags.
 */
package com.evtalio.ai.feature.nutrient.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class Level2LittleBallBody(
    private val name: String,
    private val image: Int?,
    private val modifier: Modifier,
    private val highlight: Boolean,
    private val changed: Int,
    private val defaultMask: Int
) : (Composer, Int) -> Unit {
    /**
     * defaultMask is passed on unchanged, and the p2 argument is not used.
     */
    override fun invoke(composer: Composer, p2: Int) {
        Level2LittleBall(
            name,
            image,
            modifier,
            highlight,
            composer,
            updateChangedFlags(changed or 1),
            defaultMask
        )
    }
}

/*
 * Calls RecentlyInfo again with the stored standard, which may be null and is passed on as it is,
 * and the stored ingestion text.
 */
package com.evtalio.ai.feature.nutrient.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class RecentlyInfoBody(
    private val standard: Int?,
    private val ingestion: String,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * Sets the lowest bit of changed before calling updateChangedFlags; p2 is ignored.
     */
    override fun invoke(composer: Composer, p2: Int) {
        RecentlyInfo(
            standard,
            ingestion,
            composer,
            updateChangedFlags(changed or 1)
        )
    }

}

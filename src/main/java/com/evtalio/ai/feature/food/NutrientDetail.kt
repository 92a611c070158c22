/*
 * Models a nutrient report grouped by theme. Each ByTheme has its own level, standard code, intake
 * text and interpretation, plus per-nutrient levels. Only themeName, nutrientList and interpret
 * are non-null.
 */
package com.evtalio.ai.feature.food

import androidx.annotation.Keep

@Keep
data class NutrientDetail(
    val themeList: List<ByTheme>
) {

    @Keep
    data class ByTheme(
        val themeName: String, val nutrientList: List<NutrientLevel2>,
        val nutrientLevel: Int?, val standard: Int?, val ingestion: String?, val interpret: String
    ) {

        @Keep
        data class NutrientLevel2(val nutrient: String?, val nutrientLevel: Int?)

        companion object {
            const val STANDARD_NONE = 0
            const val STANDARD_OK = 1
            const val STANDARD_TWO_MUCH = 2
        }
    }
}

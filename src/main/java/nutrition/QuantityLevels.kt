package nutrition

import com.evtalio.ai.feature.food.Nutrient
import com.evtalio.ai.feature.home.view.nutrient.QuantityLevel

/** Nutrient level numbers as [QuantityLevel]s. */
object QuantityLevels {
    /** 1 to 5 give SCARCE to EXCESSIVE; null and any other number give NONE. */
    @JvmStatic
    fun levelOf(level: Int?): QuantityLevel = when (level) {
        1 -> QuantityLevel.SCARCE
        2 -> QuantityLevel.AVERAGE
        3 -> QuantityLevel.MODERATE
        4 -> QuantityLevel.ABUNDANT
        5 -> QuantityLevel.EXCESSIVE
        else -> QuantityLevel.NONE
    }
}

fun Nutrient.Companion.fromLevel(level: Int?): QuantityLevel = QuantityLevels.levelOf(level)

package constants

/** Nutrient levels: 1 (scarce) to 5 (excessive); 0 means no data. */
object NutrientConstants {
    /** The level a nutrient without data gets. */
    const val DEFAULT_LEVEL: Int = 0

    /** Levels that show no label or icon. */
    @JvmField
    val NONE_LEVELS: List<Int> = listOf(DEFAULT_LEVEL)

    /** Levels with data, the ones a tap reacts to. */
    @JvmField
    val levels: List<Int> = listOf(1, 2, 3, 4, 5)
}

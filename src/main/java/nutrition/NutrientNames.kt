package nutrition

/** Names of the nutrients the home page shows together in its last group. */
object NutrientNames {
    @JvmField
    val groupedNames: List<String> = listOf("维生素", "矿物质", "膳食纤维")
}

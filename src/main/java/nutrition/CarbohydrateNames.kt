package nutrition

/** The names the server gives carbohydrates under. */
object CarbohydrateNames {
    @JvmField
    val names: List<String> = listOf("碳水化合物", "碳水")

    @JvmStatic
    fun contains(name: String?): Boolean = name in names
}

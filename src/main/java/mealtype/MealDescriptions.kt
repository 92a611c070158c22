package mealtype

/** Names of the meal types, in code order: the name at index i is meal type (i + 1) * 10. */
object MealDescriptions {
    @JvmField
    val all: List<String> = listOf("早餐", "午餐", "晚餐", "加餐")
}

package meal

import java.util.Calendar

/** Meal type codes: 10 breakfast, 20 lunch, 30 dinner, 40 snack. */
object MealTypes {
    /** The meal the current hour falls in; hours between meals count as a snack. */
    @JvmStatic
    fun defaultMealType(): Int = when (Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) {
        in 4..9 -> 10
        in 10..13 -> 20
        in 16..20 -> 30
        else -> 40
    }
}

/*
 * Converts a dp count to whole pixels using the screen density, rounding to nearest.
 */
@file:JvmName("DpUtilsKt")
package app.threading

import android.content.Context
import kotlin.math.roundToInt

fun Context.dpToPx(dp: Int) = (dp * resources.displayMetrics.density).roundToInt()

/*
 * Every function and extension here forwards to ResourceDimens, so sizes are divided by the system
 * font scale.
 */
package dimens

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.TextUnit

// The pages' names for ResourceDimens' fixed text size and dp conversion.

fun textSize(size: Int): TextUnit = ResourceDimens.textSize(size)

fun textSizeOf(size: Int): TextUnit = ResourceDimens.textSize(size)

fun sp(size: Int): TextUnit = ResourceDimens.textSize(size)

fun scaledSp(size: Int): TextUnit = ResourceDimens.textSize(size)

fun resizeTextSize(size: Int): TextUnit = ResourceDimens.textSize(size)

fun adaptiveSp(size: Int): TextUnit = ResourceDimens.textSize(size)

/**
 * The composer is ignored, so this gives the same size as the one-argument form.
 */
fun adaptiveSp(composer: Composer, size: Int): TextUnit = ResourceDimens.textSize(size)

val Int.tinySp: TextUnit
    get() = ResourceDimens.textSize(this)

fun pxToDp(px: Int): Float = ResourceDimens.toDp(px)

/**
 * For example, 30 px at density 3 gives 10 dp.
 */
val Int.pxToDp: Float
    get() = ResourceDimens.toDp(this)

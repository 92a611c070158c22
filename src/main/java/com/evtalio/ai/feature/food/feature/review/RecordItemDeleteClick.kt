/*
 * Function object that forwards each invocation to the wrapped delete callback.
 */
package com.evtalio.ai.feature.food.feature.review

internal class RecordItemDeleteClick(
    private val onDelClick: () -> Unit
) : () -> Unit {
    override fun invoke() = onDelClick()
}

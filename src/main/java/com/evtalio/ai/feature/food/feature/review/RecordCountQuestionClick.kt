/*
 * Function object that forwards each invocation to the wrapped question-click callback.
 */
package com.evtalio.ai.feature.food.feature.review

internal class RecordCountQuestionClick(
    private val onQuestionClick: () -> Unit
) : () -> Unit {
    override fun invoke() = onQuestionClick()
}

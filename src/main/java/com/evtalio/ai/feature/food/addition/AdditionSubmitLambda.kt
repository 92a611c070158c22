/*
 * Holds the submit callback as an object so it can be remembered, and forwards each click to
 * onSubmit.
 */
package com.evtalio.ai.feature.food.addition

internal class AdditionSubmitLambda(
    private val onSubmit: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onSubmit()
    }
}

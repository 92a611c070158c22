/*
 * Function object that calls the AI click callback on each invoke, with no argument.
 */
package com.evtalio.ai.feature.main.component

internal class SelectAiAction(private val onAiClick: () -> Unit) : () -> Unit {
    override fun invoke() = onAiClick()
}

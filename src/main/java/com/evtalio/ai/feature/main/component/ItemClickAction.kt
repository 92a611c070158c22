/*
 * Function object that forwards each invoke directly to the wrapped click callback.
 */
package com.evtalio.ai.feature.main.component

internal class ItemClickAction(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}

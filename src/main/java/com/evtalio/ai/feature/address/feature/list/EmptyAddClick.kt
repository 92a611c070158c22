/*
 * Forwards each no-argument call to the wrapped add-click callback unchanged.
 */
package com.evtalio.ai.feature.address.feature.list

private class EmptyAddClick(private val onAddClick: () -> Unit) : () -> Unit {
    override fun invoke() = onAddClick()
}

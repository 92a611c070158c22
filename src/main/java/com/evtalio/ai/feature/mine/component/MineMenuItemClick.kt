/*
 * Wraps a no-argument click callback as a function object.
 */
package com.evtalio.ai.feature.mine.component

internal class MineMenuItemClick(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}

/*
 * Binds tab index 1, so each invoke calls onTabClick(1) with no argument from the caller.
 */
package com.evtalio.ai.feature.main.component

internal class SelectTab1Action(private val onTabClick: (Int) -> Unit) : () -> Unit {
    override fun invoke() = onTabClick(1)
}

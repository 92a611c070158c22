/*
 * Binds tab index 3, so each invoke calls onTabClick(3) with no argument from the caller.
 */
package com.evtalio.ai.feature.main.component

internal class SelectTab3Action(private val onTabClick: (Int) -> Unit) : () -> Unit {
    override fun invoke() = onTabClick(3)
}

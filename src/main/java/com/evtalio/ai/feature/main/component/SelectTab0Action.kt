/*
 * Binds tab index 0, so each invoke calls onTabClick(0) with no argument from the caller.
 */
package com.evtalio.ai.feature.main.component

internal class SelectTab0Action(private val onTabClick: (Int) -> Unit) : () -> Unit {
    override fun invoke() = onTabClick(0)
}

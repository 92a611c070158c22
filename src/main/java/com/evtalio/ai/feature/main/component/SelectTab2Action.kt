/*
 * Binds tab index 2, so each invoke calls onTabClick(2) with no argument from the caller.
 */
package com.evtalio.ai.feature.main.component

internal class SelectTab2Action(private val onTabClick: (Int) -> Unit) : () -> Unit {
    override fun invoke() = onTabClick(2)
}

/*
 * Wraps onHistoryClick as its own function object, and each invoke calls it once and does nothing
 * else.
 */
package com.evtalio.ai.feature.home

internal class RecentlyFoodHistoryClick(
    private val onHistoryClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onHistoryClick()
    }
}

/*
 * Defers a failure callback, calling it with false when invoked.
 */
package com.evtalio.ai.feature.home

internal class RecordFoodRefreshFalse(
    private val failedCallback: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        failedCallback(false)
    }
}

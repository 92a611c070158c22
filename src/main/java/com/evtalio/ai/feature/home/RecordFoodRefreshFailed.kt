/*
 * Defers a failure callback, calling it with true when invoked.
 */
package com.evtalio.ai.feature.home

internal class RecordFoodRefreshFailed(
    private val failedCallback: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        failedCallback(true)
    }
}

package com.evtalio.ai.feature.home

/**
 * Reports an ingredients analysis that gave no result to callback: mode 0 a failed analysis
 * (false), any other mode a timeout (true), as NewHomeFragment's failCallback(false/true).
 */
class ActionCallback(
    val callback: (Any?) -> Unit,
    val mode: Int
) : () -> Unit {
    override fun invoke() {
        callback(mode != 0)
    }
}

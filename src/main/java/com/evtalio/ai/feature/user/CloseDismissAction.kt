/*
 * A function object that forwards each call to the dismiss callback it wraps.
 */
package com.evtalio.ai.feature.user

class CloseDismissAction(
    private val onDismissRequest: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismissRequest()
    }
}

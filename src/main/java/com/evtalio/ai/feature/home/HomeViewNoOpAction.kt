/*
 * A stateless singleton action whose invoke has no effect.
 */
package com.evtalio.ai.feature.home

internal object HomeViewNoOpAction : () -> Unit {
    override fun invoke() {
    }
}

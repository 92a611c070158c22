/*
 * A second stateless singleton action; invoking it has no effect.
 */
package com.evtalio.ai.feature.home

internal object HomeViewNoOpAction2 : () -> Unit {
    override fun invoke() {
    }
}

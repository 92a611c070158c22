/*
 * A single shared function object that does nothing when called.
 */
package com.evtalio.ai.feature.report

internal object ReportPageEmptyAction : () -> Unit {
    /**
     * Each call returns Unit with no side effects.
     */
    override fun invoke() = Unit
}

/*
 * Carries one chained check forward. A true result ends the chain with true; false runs checkFrom
 * at the next index.
 */
package com.evtalio.ai.base

internal class ChainAsyncJumpCheckerIterCallback(
    private val callback: Function1<Boolean, Unit>,
    private val checker: ChainedRequirementCheck,
    private val index: Int
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        if (result as Boolean) callback.invoke(true) else checker.checkFrom(callback, index + 1)
    }
}

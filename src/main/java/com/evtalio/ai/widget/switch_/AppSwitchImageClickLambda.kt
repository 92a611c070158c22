/*
 * Adapts a no-argument click callback into a Function0 that forwards each invocation.
 */
package com.evtalio.ai.widget.switch_

/** 点击时转发给 [onclick]。 */
internal class AppSwitchImageClickLambda(
    private val onclick: () -> Unit,
) : Function0<Unit> {
    override fun invoke(): Unit = onclick()
}

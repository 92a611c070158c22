/*
 * Binds a captured switch state to a Boolean callback, and each invocation passes that same state.
 */
package com.evtalio.ai.widget.switch_

/** 点击时把当前开关状态传给 [onClick]。 */
internal class CommonSwitch1ClickLambda(
    private val onClick: (Boolean) -> Unit,
    private val isOn: Boolean,
) : Function0<Unit> {
    override fun invoke(): Unit = onClick(isOn)
}

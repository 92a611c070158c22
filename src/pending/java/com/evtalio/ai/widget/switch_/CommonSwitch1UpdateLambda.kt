/*
 * Captures a switch state and a Boolean callback, and forwards both to CommonSwitch1 when invoked
 * inside composition.
 */
package com.evtalio.ai.widget.switch_

import androidx.compose.runtime.Composable

/** 重组时以捕获的参数重新调用 [CommonSwitch1]。 */
internal class CommonSwitch1UpdateLambda(
    private val isOn: Boolean,
    private val onClick: (Boolean) -> Unit,
) {
    @Composable
    operator fun invoke(): Unit = CommonSwitch1(
        isOn = isOn,
        onClick = onClick,
    )
}

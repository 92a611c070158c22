/*
 * Function object that passes each invocation straight through to the text-click callback.
 */
package com.evtalio.ai.feature.record.component.take_photo

internal class BottomMenuTextClick(
    private val onTextClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onTextClick()
    }
}

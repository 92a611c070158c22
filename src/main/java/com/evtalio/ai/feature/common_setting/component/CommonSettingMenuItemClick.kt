/*
 * Wraps a click callback in a function object that forwards each call unchanged.
 */
package com.evtalio.ai.feature.common_setting.component

class CommonSettingMenuItemClick(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }

}

/*
 * Holds an icon resource id, a title and a click callback, and renders them through
 * CommonSettingMenuItem each time it is invoked as a composable.
 */
package com.evtalio.ai.feature.common_setting.component

import feature.commonsetting.CommonSettingMenuItem

import androidx.compose.runtime.Composable

class CommonSettingMenuItemContent(
    private val icon: Int,
    private val title: String,
    private val onClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CommonSettingMenuItem(onClick, icon, title)
    }

}

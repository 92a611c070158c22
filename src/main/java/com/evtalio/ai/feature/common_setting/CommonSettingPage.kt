/*
 * Shows the common settings page: an untitled TitleBar over a padded column inside AppSafeArea,
 * holding a single menu item.
 */
package com.evtalio.ai.feature.common_setting

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.core2.UserCache
import com.evtalio.ai.R
import com.evtalio.ai.feature.common_setting.component.CommonSettingMenuItemClick
import feature.commonsetting.CommonSettingMenuItem
import titlebar.TitleBar
import ui.safearea.AppSafeArea

/**
 * The common settings page: its one item clears the app's internal and external cache folders.
 */
@Composable
fun CommonSettingPage() {
    val context = LocalContext.current
    AppSafeArea {
        TitleBar("")
        Column(modifier = Modifier.padding(horizontal = 15.dp, vertical = 20.dp)) {
            // Keyed on context, so the click handler is rebuilt only when the Context changes and
            // always acts on the current one.
            val onClick = remember(context) { CommonSettingMenuItemClick { UserCache.clearAppCache(context) } }
            CommonSettingMenuItem(onClick, R.drawable.ic_menu_clear_cache)
        }
    }
}

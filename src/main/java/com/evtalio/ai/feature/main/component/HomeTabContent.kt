/*
 * Passes tab bar state and callbacks unchanged to HomeTabView; onTabClick receives a tab index,
 * like the 0–3 values the SelectTab actions send.
 */
package com.evtalio.ai.feature.main.component

import androidx.compose.runtime.Composable
import app.ui.dispatch.HomeTabView

@Composable
internal fun HomeTabContent(
    isUp: Boolean,
    reportCount: Int,
    curTab: Int,
    onTabClick: (Int) -> Unit,
    onAiClick: () -> Unit,
) = HomeTabView(isUp, reportCount, curTab, onTabClick, onAiClick)

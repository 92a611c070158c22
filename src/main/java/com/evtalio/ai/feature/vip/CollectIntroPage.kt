/*
 * Copies each current-page change of the intro pager into the shared index state and logs an open
 * event for that page. The call suspends until its coroutine is cancelled.
 */
package com.evtalio.ai.feature.vip

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import com.zaldalor.businessbase.DataManagementItemParam
import com.zaldalor.businessbase.datamanager.DataManager
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectIntroPage(pageState: PagerState, state: VipIndexHolder) =
    snapshotFlow { pageState.currentPage }
        .collectLatest {
            state.indexState.intValue = it
            // Pages are zero-based, so page 0 logs MemberPurchase_Equity1_Open.
            DataManager.addItem(
                DataManagementItemParam(
                    "MemberPurchase_Equity${it + 1}_Open"
                )
            )
        }

/*
 * Composes the membership purchase screen. It links the Hilt view model to the activity and loads
 * the list once. It then shows the list and a confirm dialog. Picking an item stores it and raises
 * the dialog flag. Confirming passes the item and that flag to m_2.
 */
package com.evtalio.ai.feature.vip

import androidx.compose.foundation.m_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.callbacks.showConfirmBuyDialog

/**
 * 会员购买页面内容：会员列表与确认购买弹窗
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun BuyVipScreen(activity: BuyVipActivity) {
    val vm = hiltViewModel<BuyVipVM>()
    // The list read below asserts this field is non-null, so it must be assigned before that read.
    activity.viewModel = vm
    // 获取页面来源
    vm.shareSource = activity.pageSource

    val vipInfoState = remember { mutableStateOf<VipInfo?>(null) }
    val openConfirmDialog = remember { mutableStateOf(false) }

    // Keyed on Unit, so the load runs once when the screen enters composition and not on each
    // recomposition.
    LaunchedEffect(Unit) {
        vm.loadVipList()
    }

    val introPagerState = remember { VipIndexHolder() }
    // Until the LiveData holds a value this is an empty list, so the section first renders with no
    // items.
    val vipListState = (activity.viewModel!!.vipListLiveData.observeAsState().value ?: emptyList<VipInfo>()) as List<VipInfo>

    VipSection.byVipView(
        vipListState,
        remember(activity, introPagerState) {
            { info: VipInfo -> vipInfoState.value = info; openConfirmDialog.value = true }
        },
        introPagerState
    )

    // The dialog appears only when the flag is raised and an item has been picked. Dismissing it
    // only lowers the flag and keeps the picked item.
    if (openConfirmDialog.value) {
        val vipInfo = vipInfoState.value
        if (vipInfo != null) {
            showConfirmBuyDialog(
                vipInfo,
                {
                    openConfirmDialog.value = false
                },
                //下单
                remember(activity, vipInfo) {
                    m_2(activity, vipInfo, 20, openConfirmDialog)
                } as (String) -> Unit
            )
        }
    }
}

/*
 * Wraps the caller's content in a column that reacts to a pull-down gesture through the Material 3
 * pullToRefresh modifier. The gesture's distanceFraction and the caller's isRefreshing flag are
 * mapped to a local SwipeRefreshState, which SwipeRefreshIndicator draws in a header whose height
 * grows with the pull. The content sits below that header.
 */
package com.th.android.widget.list.load_list_compose.swipe_refresh

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun SwipeRefresh(
    modifier: Modifier = Modifier,
    onRefresh: () -> Unit,
    isRefreshing: Boolean,
    content: @Composable ColumnScope.() -> Unit,
) {
    // 下拉刷新的状态
    val pullToRefreshState: PullToRefreshState = rememberPullToRefreshState()

    // 自定义内部使用的刷新状态
    // 便于和 m3 中的 [@ExperimentalMaterial3Api].[PullToRefreshState] 进行区分
    val swipeRefreshState: MutableState<SwipeRefreshState> =
        remember { mutableStateOf(SwipeRefreshState.IDLE) }

    // Keyed on both values, so the effect reruns whenever either changes. When isRefreshing turns
    // false, the state falls back to the value derived from the current fraction.
    LaunchedEffect(
        pullToRefreshState.distanceFraction,
        isRefreshing,
    ) {
        swipeRefreshState.value =
            when {
                // 还未发生下拉
                pullToRefreshState.distanceFraction == 0f -> {
                    SwipeRefreshState.IDLE
                }
                // 发生下拉后，准备刷新的操作
                pullToRefreshState.distanceFraction < 1f -> {
                    SwipeRefreshState.PREPARE
                }
                // 下拉距离已达到刷新的条件
                pullToRefreshState.distanceFraction >= 1f -> {
                    SwipeRefreshState.READY
                }

                else -> {
                    // This branch is reached only when the fraction is NaN, since every comparison
                    // with NaN is false. In that case the previous state is kept.
                    swipeRefreshState.value
                }
            }

        // 当 isRefreshing 为 true 时，无论如何都将状态赋值为 SwipeRefreshState.REFRESHING
        if (isRefreshing) {
            swipeRefreshState.value = SwipeRefreshState.REFRESHING
        }
    }

    // Setting REFRESHING here, during composition, lets the indicator show it in this pass instead
    // of waiting for the effect to run afterwards.
    if (isRefreshing) {
        swipeRefreshState.value = SwipeRefreshState.REFRESHING
    }

    // The outer column carries the pull handling, so the header and the content move under one
    // gesture.
    Column(
        modifier =
            modifier
                .pullToRefresh(
                    state = pullToRefreshState,
                    isRefreshing = isRefreshing,
                    onRefresh = { onRefresh() },
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header height is the fraction times 60dp, so a fraction of 0.5 gives 30dp and 0
        // collapses it. Bottom arrangement keeps the indicator at the header's lower edge as it
        // grows.
        Column(
            modifier =
                Modifier
                    // 刷新图标区域的高度
                    .height(height = pullToRefreshState.distanceFraction * 60.dp)
                    .fillMaxWidth(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
        ) {
            // 默认的刷新图标
            SwipeRefreshIndicator(state = swipeRefreshState.value)
        }

        // 实际内容
        content()
    }
}

/*
 * Builds an edge-to-edge page layout: solid-colour boxes sized to the navigation bar and the
 * status bar, and a SafeArea column that stacks a top slot, a stretched content column and a
 * bottom slot. The navigation bar height comes from the window insets. The status bar height comes
 * from the system dimension resource, converted to Dp with the current density. safeAreaTop
 * returns that same status bar height for callers that pad by hand.
 */
package com.th.android.compose.safe_area

import android.content.res.Resources
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun PureColorNavigationBar(
    navigationBarColor: Color = Color.Transparent,
) {
    // 获取导航栏Insets
    val navigationBarInsets: WindowInsets = WindowInsets.navigationBars
    val paddings = navigationBarInsets.asPaddingValues()
    // Only the bottom edge of the navigation-bar insets is read, so a bar on the left or right
    // side gives a box of 0 Dp height.
    val height = paddings.calculateBottomPadding()
    Log.i("tt", "height: $height")
    // 可选：自定义Compose布局替代原生导航栏
    Box(
        modifier = Modifier
            .background(navigationBarColor)
            .fillMaxWidth()
            .height(height),

        )
}

/**
 * Its height follows the system resource value, not the insets, so the box keeps its height even
 * when the status bar is hidden.
 */
@Composable
fun PureColorStatusBar(
    statusBarColor: Color = Color.Transparent,
) {
    // 可选：自定义Compose布局替代原生状态栏
    Box(
        modifier = Modifier
            .background(statusBarColor)
            .fillMaxWidth()
            .height(getStatusBarHeightInDp()),

        )
}

/**
 * 安全区域
 * @param top 头部区域，不参与拉伸与剪裁
 * @param bottom 脚底区域，不参与拉伸与剪裁
 * @param contentModifier 内容区域，用于拉伸与剪裁, 传 modifier 默认拉伸 MATCH_PARENT
 */
@Composable
fun SafeArea(
    modifier: Modifier = Modifier,
    top: @Composable ColumnScope.() -> Unit = defaultStatusBar,
    bottom: @Composable ColumnScope.() -> Unit = defaultNavigationBar,
    contentModifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        top()
        // weight(1f) gives this inner column all the height left after top and bottom are
        // measured, so content stretches or is clipped between them while they keep their own
        // size.
        Column(
            modifier = contentModifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = content
        )
        bottom()
    }
}


/**
 * The height kept clear for the status bar at the top of a page.
 */
@Composable
fun safeAreaTop(): Dp = getStatusBarHeightInDp()

/**
 * A missing status_bar_height resource gives 0.dp; for example, 63 px at density 2.625 gives 63 /
 * 2.625 = 24 dp.
 */
@Composable
fun getStatusBarHeightInDp(): Dp {
    // 步骤1: 获取系统资源（用于读取系统定义的状态栏高度资源）
    val systemResources: Resources = Resources.getSystem()

    // 步骤2: 获取状态栏高度的资源ID
    // Resources.getIdentifier(key, type, package)：通过字符串标识获取资源ID
    // 其中"status_bar_height"是系统定义的状态栏高度资源标识，"android"是系统资源包名
    val statusBarHeightResourceId: Int =
        systemResources.getIdentifier("status_bar_height", "dimen", "android")

    // 步骤3: 根据资源ID获取实际的像素值
    val statusBarHeightPx = if (statusBarHeightResourceId > 0) {
        systemResources.getDimensionPixelSize(statusBarHeightResourceId)
    } else {

        // 若未获取到资源ID，返回0
        0
    }

    // 步骤4: 将像素值转换为Dp单位
    // 使用LocalDensity获取当前屏幕的像素密度，完成像素到Dp的转换
    val statusBarHeightDpValue = with(LocalDensity.current) {
        statusBarHeightPx.toDp()
    }
    return statusBarHeightDpValue
}

/*
 * Wraps screen content in SafeArea, with default status and navigation bars painted the same dark
 * color as the default background. AppSafeArea's bars can be swapped for the other composables
 * here. TransferStatusBar paints the status bar transparent, while TransStatusBar draws nothing
 * and only reserves space.
 */
package ui.safearea

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.th.android.compose.safe_area.PureColorNavigationBar
import com.th.android.compose.safe_area.PureColorStatusBar
import com.th.android.compose.safe_area.SafeArea
import com.th.android.compose.safe_area.getStatusBarHeightInDp

/**
 * The default modifier is derived from baseModifier. Passing baseModifier keeps the dark
 * background, while passing modifier replaces the whole chain, background included.
 */
@Composable
fun AppSafeArea(
    baseModifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = { AppStatusBar() },
    bottomBar: @Composable () -> Unit = { AppNavigationBar() },
    modifier: Modifier = baseModifier.background(color = Color(0xFF1E1E1E)),
    content: @Composable ColumnScope.() -> Unit
) {
    SafeArea(
        top = { topBar() },
        bottom = { bottomBar() },
        modifier = modifier
    ) {
        content()
    }
}

@Composable
fun AppStatusBar() {
    PureColorStatusBar(
        statusBarColor = Color(0xFF1E1E1E)
    )
}

@Composable
fun TransStatusBar() {
    // Reserves a full-width empty gap equal to the status bar height, so content placed below it
    // starts under the bar.
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(getStatusBarHeightInDp()))
}

@Composable
fun TransferStatusBar() {
    PureColorStatusBar(
        statusBarColor = Color.Transparent
    )
}

@Composable
fun AppNavigationBar() {
    PureColorNavigationBar(
        navigationBarColor = Color(0xFF1E1E1E),
    )
}

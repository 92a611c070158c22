package com.evtalio.ai.widget.title

import android.graphics.Color
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import com.zaldalor.businessbase.widget.title.CommonTitleBar

/**
 * The page title bar: a [CommonTitleBar] (back button, centred title, optional right menu) in Compose.
 */
@Composable
fun TitleView(
    title: String,
    hideBack: Boolean = false,
    light: Boolean = false,
    showMenu: Boolean = false,
    transparent: Boolean = false,
    onMenuClick: () -> Unit = {},
) {
    AndroidView(
        factory = TitleViewBarLambda(title, hideBack, light, transparent, showMenu, onMenuClick),
        update = TitleViewBarUpdateLambda(title, hideBack, light, transparent, showMenu, onMenuClick),
    )
}

/**
 * Applies the title bar's settings, on creation and on every update.
 */
fun ConfigureTitleBar(
    title: String,
    hideBack: Boolean,
    transparent: Boolean,
    showMenu: Boolean,
    onMenuClick: () -> Unit,
    commonTitleBar: CommonTitleBar,
) {
    commonTitleBar.setTitle(title)
    if (hideBack) {
        commonTitleBar.hideBackButton()
    }
    if (transparent) {
        commonTitleBar.setBackgroundColor(Color.TRANSPARENT)
    }
    commonTitleBar.binding.cnMenu.visibility = if (showMenu) View.VISIBLE else View.GONE
    commonTitleBar.setMenuClickListener { onMenuClick() }
}

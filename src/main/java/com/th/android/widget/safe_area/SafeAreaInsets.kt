package com.th.android.widget.safe_area

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Keeps the view's own top and bottom padding and adds the status bar and navigation bar
 * heights to them, so the content stays inside the safe area.
 */
internal fun View.applySafeAreaPadding() {
    val top = paddingTop
    val bottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(view.paddingLeft, top + bars.top, view.paddingRight, bottom + bars.bottom)
        insets
    }
}

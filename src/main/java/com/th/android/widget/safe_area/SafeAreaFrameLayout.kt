package com.th.android.widget.safe_area

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A FrameLayout whose content stays clear of the status bar and navigation bar.
 */
class SafeAreaFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        applySafeAreaPadding()
    }
}

package com.th.android.widget.safe_area

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A LinearLayout whose content stays clear of the status bar and navigation bar.
 */
class SafeAreaLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        applySafeAreaPadding()
    }
}

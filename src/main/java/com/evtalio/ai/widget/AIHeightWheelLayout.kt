package com.evtalio.ai.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The height wheels of the select-info dialog (select_info_dialog); the data binding of that layout holds it.
 */
class AIHeightWheelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)

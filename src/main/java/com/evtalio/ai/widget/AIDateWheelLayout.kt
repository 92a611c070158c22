package com.evtalio.ai.widget

import android.content.Context
import android.util.AttributeSet
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout

/**
 * The birthday wheels of the select-info dialog (select_info_dialog); the data binding of that layout holds it.
 */
class AIDateWheelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : DateWheelLayout(context, attrs)

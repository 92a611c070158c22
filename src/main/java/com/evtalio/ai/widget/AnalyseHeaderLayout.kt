package com.evtalio.ai.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The header of the analysis page (root of analyse_before_header_layout); the data binding of that layout holds it.
 */
class AnalyseHeaderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)

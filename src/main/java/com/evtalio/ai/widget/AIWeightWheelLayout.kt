package com.evtalio.ai.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.evtalio.ai.databinding.HomeWheelPickerWeightBinding
import com.zaldalor.sanjcore.ext.getInflater

/**
 * The weight wheels of the select-info dialog (select_info_dialog); the data binding of that layout holds it.
 */
class AIWeightWheelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    val binding = HomeWheelPickerWeightBinding.inflate(getInflater(), this, true)
}

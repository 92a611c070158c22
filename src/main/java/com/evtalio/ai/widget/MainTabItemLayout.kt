/*
 * Tab item that inflates its own layout vertically and mirrors its selected state onto the icon,
 * so the icon's look can follow the tab's selection.
 */
package com.evtalio.ai.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zaldalor.sanjcore.ext.inflater
import com.evtalio.ai.databinding.MainTabItemLayoutBinding

class MainTabItemLayout : LinearLayout {
    private val binding = MainTabItemLayoutBinding.inflate(context.inflater, this, true)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : super(context, attr)

    init {
        orientation = VERTICAL
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.icon.isSelected = selected
    }
}

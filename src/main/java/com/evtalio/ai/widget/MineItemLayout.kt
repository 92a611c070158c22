/*
 * Row view with an icon, a label, an arrow and a right-hand text on a rounded background. setItem
 * fills in the icon, the label and the arrow's visibility. The two setRight methods hand the arrow
 * or the right text to the caller for further changes.
 */
package com.evtalio.ai.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldalor.businessbase.R
import com.zaldalor.sanjcore.ext.getInflater
import com.evtalio.ai.databinding.MineItemLayoutBinding

class MineItemLayout : ConstraintLayout {
    private val binding = MineItemLayoutBinding.inflate(getInflater(), this, true)

    constructor(context: Context) : this(context, null)

    /**
     * The background is set in the two-argument constructor, which the one-argument constructor
     * delegates to, so both get it.
     */
    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        setBackgroundResource(R.drawable.shape_rectangle_solid_ffefbe_corners_12dp)
    }

    val rightIcon = binding.ivRightIcon

    fun setItem(icon: Int, text: String, showRightIcon: Boolean) {
        binding.iconView2.setImageResource(icon)
        binding.textView2.text = text
        binding.ivArrow.visibility = if (showRightIcon) View.VISIBLE else View.GONE
    }

    fun setRightIconView(callback: Function1<ImageView, Unit>) {
        callback.invoke(binding.ivArrow)
    }

    fun setRightTextView(callback: Function1<TextView, Unit>) {
        callback.invoke(binding.tvRight)
    }
}

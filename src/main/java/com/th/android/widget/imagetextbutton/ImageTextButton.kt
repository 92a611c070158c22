/*
 * Builds a compound control by inflating an icon and a text view into itself and configuring both
 * once from XML attributes. Each constructor leads to the three-argument one, which applies size,
 * spacing, text size and color with defaults, then recycles the attribute array in a finally
 * block.
 */
package com.th.android.widget.imagetextbutton

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.LinearLayoutCompat

import app.threading.dpToPx

import com.th.android.widget.R
import com.th.android.widget.databinding.ViewImageTextButtonBinding

/**
 * 图标在左其文字在右, 可设置之间距
 *
 * 文字默认颜色666666
 *
 * 文字大小默认12sp
 *
 * 间距 spacing 默认2dp
 */
class ImageTextButton : FrameLayout {

    val binding: ViewImageTextButtonBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // attachToRoot is true, so the inflated root becomes a child of this FrameLayout.
        binding = ViewImageTextButtonBinding.inflate(LayoutInflater.from(context), this, true)
        val icon = binding.icon
        val text = binding.text
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.ImageTextButton, 0, 0)
        try {
            text.text = array.getString(R.styleable.ImageTextButton_android_text)
            array.getDrawable(R.styleable.ImageTextButton_android_src)?.run { setImageDrawable(this) }
            // When imgWidth or imgHeight is absent, the WRAP_CONTENT default is written straight
            // into the layout params, so the icon keeps wrap size.
            val iwl = array.getDimensionPixelSize(R.styleable.ImageTextButton_imgWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            val ihl = array.getDimensionPixelSize(R.styleable.ImageTextButton_imgHeight, ViewGroup.LayoutParams.WRAP_CONTENT)
            icon.layoutParams.width = iwl
            icon.layoutParams.height = ihl
            // The spacing becomes the text's left margin, and the cast requires the text's parent
            // to be a LinearLayoutCompat.
            val sp = array.getDimensionPixelSize(R.styleable.ImageTextButton_spacing, context.dpToPx(2))
            (text.layoutParams as LinearLayoutCompat.LayoutParams).leftMargin = sp
            // The size is read in pixels and applied with COMPLEX_UNIT_PX so it is not scaled
            // twice. The 12sp default is converted first, so at a scaled density of 3.0 it becomes
            // 36px.
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, array.getDimensionPixelSize(
                    R.styleable.ImageTextButton_android_textSize,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f,
                            context.resources.displayMetrics).toInt()).toFloat())
            text.setTextColor(array.getColor(R.styleable.ImageTextButton_android_textColor,
                    Color.parseColor("#666666")))
        } finally {
            array.recycle()
        }
    }

    private fun setImageDrawable(drawable: Drawable) = binding.icon.setImageDrawable(drawable)
}

/*
 * A square-ish single-digit input box whose height and text size follow its measured width. Its
 * look and number-only input type are set once at construction. onMeasure then keeps the box's
 * height and text in fixed proportion to whatever width the parent layout gives it.
 */
package com.evtalio.ai.widget.smsinput

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatEditText
import com.evtalio.ai.R

class ItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        isFocusableInTouchMode = true
        setTextColor(Color.parseColor("#666666"))
        setBackgroundResource(R.drawable.bg_sms_input_item)
        gravity = Gravity.CENTER
        // 明确指定输入类型为数字
        inputType = InputType.TYPE_CLASS_NUMBER
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super runs first so that measuredWidth holds the width the parent allowed; the height it
        // picked is then replaced.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // 获取当前的宽度
        val width = measuredWidth

        // 根据宽度计算高度
        val desiredHeight = width / 0.8703703703703703

        // 设置视图的大小：宽度为当前测量宽度，高度为根据比例计算的高度
        setMeasuredDimension(width, desiredHeight.toInt())

        // 文字大小为高度的 0.58 倍
        val viewHeight = desiredHeight * 0.58
        // Example: a width of 94 px gives a height of 108 px and a text size of about 62.6 px.
        val textSize = viewHeight.toFloat()

        // 设置文字大小
        if (this.textSize != textSize) {
            // The text size is only set when it changes, because setTextSize requests a new layout
            // and would otherwise trigger it again on every measure pass.
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
    }
}

/*
 * A FrameLayout title bar that inflates its own layout and reads a title string and a hide-back
 * flag from XML attributes when it is constructed. Taps on the back area go to the hosting
 * activity's back dispatcher. After that, callers can change the title, hide the back area or
 * attach a listener to the right-side menu.
 */
package com.zaldalor.businessbase.widget.title

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.zaldalor.businessbase.R
import com.zaldalor.businessbase.databinding.BaseCommonTitleBarBinding
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.zaldalor.sanjcore.ext.getInflater

class CommonTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = DEFAULT_FLAGS
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Inflated with attachToParent true, so the layout becomes this view's child. Property
     * initializers run in declaration order, so the binding exists before the init block uses it.
     */
    val binding =
        BaseCommonTitleBarBinding.inflate(context.getInflater(), this, true)

    init {
        binding.containerBack.clickNoRepeat {
            (context as AppCompatActivity).onBackPressedDispatcher.onBackPressed()
        }
        val a =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar, 0, 0)
        try {
            val str = a.getString(R.styleable.CommonTitleBar_android_title)
            // A missing title becomes an empty string, which clears the text view.
            setTitle(str ?: "")
            val hide = a.getBoolean(R.styleable.CommonTitleBar_hideBack, false);
            if (hide) {
                hideBackButton()
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            a.recycle()
        }
    }

    fun hideBackButton() {
        binding.containerBack.visibility = GONE
    }

    /**
     * 设置标题内容
     */
    fun setTitle(title: String) {
        binding.titleView.text = title
    }

    /**
     * 设置右侧菜单的点击监听事件
     */
    fun setMenuClickListener(onClick: View.OnClickListener) {
        binding.cnMenu.setOnClickListener(onClick)
    }
}

/*
 * A row of six ItemView boxes for entering a six-digit code, separated by empty spacer views. Each
 * box gets its own watcher, key listener and input filter, and each is given the box index. These
 * route digits back through onDigitEntered, which moves focus forward and reports the joined code
 * to onInputCompleteListener once six characters are present. The delete key clears the current
 * box and steps focus back.
 */
package com.evtalio.ai.widget.smsinput

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import app.sms.OnInputCompleteListener
import app.sms.SmsInputFilter
import app.sms.SmsKeyListener
import app.sms.SmsTextWatcher
import util.StringUtils
import app.util3.AppUtils
import logging.AppLogger
import com.evtalio.ai.R

@SuppressLint("SetTextI18n")
class SmsInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val inputViews = mutableListOf<ItemView>()
    var onInputCompleteListener: OnInputCompleteListener? = null

    companion object {
        // 从 index 位置起依次填入 digits 的字符，每个字符间隔 150ms
        fun typeDigitsStaggered(view: SmsInputView, digits: String, index: Int) {
            var position = index
            var charIndex = 0
            while (position < 6 && charIndex < digits.length) {
                val digit = digits.substring(charIndex, charIndex + 1)
                // The index is copied into a val because a captured var would be read when the
                // delayed lambda runs, after the loop has moved it on.
                val target = position
                AppUtils.postToMainThread({
                    view.inputViews[target].setText(digit)
                }, (charIndex + 1) * 150L)
                position++
                charIndex++
            }
        }

        fun handleKeyEvent(view: ItemView, v: SmsInputView, i: Int, keyCode: Int, event: KeyEvent): Boolean {
            AppLogger.debug("keyCode: $keyCode, event: $event")
            // The delete key is consumed here. On box 0 the focus target is -1, which setFocus
            // ignores.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                view.setText("")
                v.setFocus(i - 1)
                return true
            }
            // Digit keycodes are consecutive, so subtracting KEYCODE_0 gives the digit. Returning
            // false lets the event continue to other handlers.
            if (keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 && event.action == KeyEvent.ACTION_DOWN) {
                val digit = keyCode - KeyEvent.KEYCODE_0
                view.setText(digit.toString())
                v.onDigitEntered(i)
            }
            return false
        }
    }
    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.SmsInputView, 0, 0).recycle()
        // 初始化六个单个输入框和间隔View
        for (i in 0 until 6) {
            val item = ItemView(context)
            val lp = LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT
            ).apply {
                // The six boxes have weight 47 and the five gaps weight 9, so 327 px of width
                // gives 47 px boxes and 9 px gaps.
                weight = 47f
            }
            addView(item, lp)
            item.addTextChangedListener(SmsTextWatcher(item, this, i))
            item.setOnKeyListener(SmsKeyListener(item, this, i))
            item.filters = arrayOf(SmsInputFilter(this, i))
            inputViews.add(item) // 保存输入框的引用

            // 在每个输入框之间添加间隔View（最后一个输入框后不添加）
            if (i != 5) {
                val spaceView = View(context)
                val spaceLp = LayoutParams(0, 0).apply {
                    weight = 9f
                }
                addView(spaceView, spaceLp)
            }
        }
    }

    /**
     * Empty boxes are skipped, so the result only reaches length 6 when the non-empty texts add up
     * to six characters.
     */
    private fun getInput(): String = inputViews.map { it.text.toString() }.filter { StringUtils.isNotEmpty(it) }.joinToString("")

    private fun setFocus(index: Int) {
        if (index >= 0 && index < 6) {
            inputViews[index].apply {
                requestFocus()
                // The cursor is placed after any existing text in the box that receives focus.
                text?.let { setSelection(it.length) }
            }
        }
    }

    fun onDigitEntered(index: Int) {
        // After the last box the target is 6, which setFocus ignores, so focus stays put.
        setFocus(index + 1)
        getInput().takeIf { it.length == 6 }?.let { code ->
            onInputCompleteListener?.onInputComplete(code)
        }
    }
}

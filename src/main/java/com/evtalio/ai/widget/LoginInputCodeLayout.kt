/*
 * Shows the SMS code entry step: a masked hint of the phone number, the code field, an error line
 * and a retry button with a 60-second countdown. The countdown runs on a main-thread Handler that
 * posts message 100 to itself once a second and handles it in handleMessage until the count
 * reaches zero. The stopped flag is set by hide and by detaching from the window, and it makes any
 * pending tick do nothing; showForPhoneNumber clears it again. Callers attach their own behaviour
 * through setCodeCompleteChanged and setCodeRetryClick.
 */
package com.evtalio.ai.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.maning.pswedittextlibrary.MNPasswordEditText
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.evtalio.ai.R

class LoginInputCodeLayout : LinearLayout, Handler.Callback {
    private val etCode by lazy { findViewById<MNPasswordEditText>(R.id.et_code)!! }
    private val tvCodeError by lazy { findViewById<TextView>(R.id.tv_code_error)!! }
    private val tvCodeHint by lazy { findViewById<TextView>(R.id.tv_code_hint)!! }
    private val tvRetryCode by lazy { findViewById<TextView>(R.id.tv_retry_code)!! }
    /**
     * Seconds left before retry is enabled. showForPhoneNumber and startCountdown reset it to 60,
     * and each tick lowers it by one.
     */
    private var countdown = 60
    private val mHandle by lazy { Handler(Looper.getMainLooper(), this) }
    private var stopped = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        View.inflate(context, R.layout.login_input_code_layout, this)
        orientation = VERTICAL
    }

    fun showForPhoneNumber(phoneNumber: String) {
        // Showing the view again while it is already visible does nothing, so the running
        // countdown is not restarted.
        if (visibility == View.VISIBLE) {
            return
        }
        visibility = View.VISIBLE
        stopped = false;
        // Mask the middle digits, keeping the first three and the last four
        val sb = StringBuilder()
        val phoneSize = phoneNumber.length
        for (i in 0..<phoneSize) {
            // For "13812345678" (length 11), indices 3 to 6 become stars, giving "138****5678". A
            // number of seven or fewer characters is shown unmasked.
            if (i >= 3 && i < phoneSize - 4) {
                sb.append("*")
            } else {
                sb.append(phoneNumber[i])
            }
        }
        val number = sb.toString()
        tvCodeHint.text = "已发送验证码至$number"
        tvCodeHint.visibility = View.VISIBLE
        tvRetryCode.isEnabled = false
        countdown = 60
        etCode.setText("")
        tvRetryCode.text = "重新获取(${countdown}s)"
        // The first tick arrives one second later. Message 100 is the only one handleMessage acts
        // on.
        mHandle.sendEmptyMessageDelayed(100, 1000)
    }

    fun hide() {
        if (visibility == View.VISIBLE) {
            visibility = View.GONE
            stopped = true
            tvCodeError.visibility = View.INVISIBLE
            etCode.setText("")
            // Drops the pending tick, so no further countdown updates reach the hidden view.
            mHandle.removeMessages(100);
        }
    }

    fun showError() {
        tvCodeError.visibility = View.VISIBLE
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            100 -> {
                if (!stopped) {
                    countdown--;
                    // After 60 ticks the count is 0, so the label loses its seconds and retry
                    // becomes clickable. No further tick is posted, which ends the loop.
                    if (countdown <= 0) {
                        tvRetryCode.text = "重新获取"
                        tvRetryCode.isEnabled = true
                    } else {
                        tvRetryCode.isEnabled = false;
                        tvRetryCode.text = "重新获取(${countdown}s)"
                        mHandle.sendEmptyMessageDelayed(100, 1000)
                    }
                }
            }
        }

        return true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopped = true;
    }

    fun setCodeCompleteChanged(callback: (String) -> Any?) {
        // Only a completed code reaches the callback; partial input is ignored.
        etCode.setOnTextChangeListener { text, isComplete -> if (isComplete) callback(text) }
    }

    fun setCodeRetryClick(callback: (() -> Unit) -> Any?) {
        tvRetryCode.clickNoRepeat {
            // The callback receives a function that restarts the countdown, so the countdown
            // restarts only when the caller invokes it.
            callback.invoke { startCountdown() }
        }
    }

    fun startCountdown() {
        tvRetryCode.isEnabled = false;
        countdown = 60;
        tvRetryCode.text = "重新获取(${countdown}s)"
        mHandle.sendEmptyMessageDelayed(100, 1000)
    }
}

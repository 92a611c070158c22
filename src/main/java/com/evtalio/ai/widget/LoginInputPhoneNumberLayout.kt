/*
 * Collects and checks the phone number for the login screens, together with the agreement tick box
 * when that is shown. submitPhone validates the number against an eleven-digit pattern. If the
 * protocol row is visible and unticked, it asks for agreement through a dialog first. Only then
 * does it pass the number to the caller's onValidPhone, along with a callback that turns the error
 * display on when it receives false. initProtocolText makes the protocol row visible and wires its
 * links and toggles; without that call the agreement check is skipped.
 */
package com.evtalio.ai.widget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zaldalor.businessbase.R
import com.zaldalor.businessbase.base.BaseActivity
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.evtalio.ai.feature.login.AgreementDialog
import java.util.regex.Pattern

class LoginInputPhoneNumberLayout : LinearLayout {
    private val etPhoneNumber by lazy { findViewById<EditText>(com.evtalio.ai.R.id.et_phone_number)!! }
    private val tvPhoneError by lazy { findViewById<TextView>(com.evtalio.ai.R.id.tv_phone_error)!! }
    private val llProtocol by lazy { findViewById<View>(com.evtalio.ai.R.id.ll_protocol)!! }
    private val ivProtocol by lazy { findViewById<ImageView>(com.evtalio.ai.R.id.iv_protocol)!! }
    private val tvProtocol by lazy { findViewById<TextView>(com.evtalio.ai.R.id.tv_protocol)!! }
    private val ivGetCode by lazy { findViewById<ImageView>(com.evtalio.ai.R.id.iv_get_code)!! }

    // Set by a link click so that the following click on the protocol text does not toggle the agreement
    var suppressToggle = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        View.inflate(context, com.evtalio.ai.R.layout.login_input_phone_number_layout, this)
        orientation = VERTICAL
    }

    fun submitPhone(activity: BaseActivity<*, *>, onValidPhone: (String, (Boolean) -> Unit) -> Unit) {
        val phoneNumber = etPhoneNumber.text.toString()
        // The number must be a 1 followed by ten digits. "13812345678" passes, while "1381234567"
        // (ten characters) or "23812345678" fails and gets the red-stroked error background.
        if (phoneNumber.isNullOrEmpty() || !Pattern.matches("^[1]\\d{10}$", phoneNumber)) {
            tvPhoneError.visibility = View.VISIBLE
            etPhoneNumber.setBackgroundResource(R.drawable.shape_rectangle_solid_ffefbe_stroke_e46250_3_corners_12dp)
            return
        }
        tvPhoneError.visibility = View.INVISIBLE
        etPhoneNumber.setBackgroundResource(R.drawable.shape_rectangle_solid_ffefbe_corners_12dp)
        // Only reached with a valid number. The row is visible only after initProtocolText has
        // run.
        if (llProtocol.visibility == View.VISIBLE && !ivProtocol.isSelected) {
            val dialog = AgreementDialog(activity, 0)
            // Agreeing in the dialog ticks the box, so the resubmit passes this check and reaches
            // onValidPhone.
            dialog.agreeListener = {
                ivProtocol.isSelected = !ivProtocol.isSelected
                submitPhone(activity, onValidPhone)
            }
            dialog.show()
        } else {
            // The callback reacts only to false, by restoring the error state; true leaves the
            // view as it is.
            onValidPhone.invoke(phoneNumber) { valid ->
                if (!valid) {
                    tvPhoneError.visibility = View.VISIBLE
                    etPhoneNumber.setBackgroundResource(R.drawable.shape_rectangle_solid_ffefbe_stroke_e46250_3_corners_12dp)
                }
            }
        }
    }

    fun initProtocolText() {
        llProtocol.visibility = View.VISIBLE
        val text = "我已阅读并同意《服务协议》和《隐私政策》"
        val builder = SpannableString(text)
        // Span ranges come from indexOf on the same text, so each span covers exactly its
        // bracketed title.
        builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Only sets the flag that the click listeners below read.
                    suppressToggle = true
                }
            },
            text.indexOf("《服务协议》"),
            text.indexOf("《服务协议》") + "《服务协议》".length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    suppressToggle = true
                }
            },
            text.indexOf("《隐私政策》"),
            text.indexOf("《隐私政策》") + "《隐私政策》".length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        // A transparent highlight hides the background that LinkMovementMethod paints behind a
        // pressed link.
        tvProtocol.highlightColor = Color.TRANSPARENT;
        tvProtocol.text = builder
        // Without a link movement method, the ClickableSpans never receive clicks.
        tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        // Both the box and the text toggle the tick unless a link click has just set the flag.
        // Each click clears the flag, so the next click toggles again.
        ivProtocol.clickNoRepeat {
            if (!suppressToggle) {
                ivProtocol.isSelected = !ivProtocol.isSelected
            }
            suppressToggle = false
        }
        tvProtocol.clickNoRepeat {
            if (!suppressToggle) {
                ivProtocol.isSelected = !ivProtocol.isSelected
            }
            suppressToggle = false
        }
    }

    /**
     * The caller's onValidPhone must report false through the callback to mark the number as
     * rejected.
     */
    fun bindGetCodeClick(activity: BaseActivity<*, *>, onValidPhone: (String, (Boolean) -> Unit) -> Unit) {
        ivGetCode.clickNoRepeat {
            submitPhone(activity, onValidPhone)
        }
    }
}

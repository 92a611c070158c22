package app.sms

import android.text.Editable
import android.text.TextWatcher
import com.evtalio.ai.widget.smsinput.ItemView
import com.evtalio.ai.widget.smsinput.SmsInputView

/** Soft-keyboard entry in box [index]: a digit typed there moves on to the next box. */
class SmsTextWatcher(val item: ItemView, val view: SmsInputView, val index: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (!s.isNullOrEmpty()) {
            view.onDigitEntered(index)
        }
    }
}

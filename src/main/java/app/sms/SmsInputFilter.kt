package app.sms

import android.text.InputFilter
import android.text.Spanned
import com.evtalio.ai.widget.smsinput.SmsInputView

/** One character goes into box [index]; a longer text (a pasted code) is spread over the boxes from there. */
class SmsInputFilter(val view: SmsInputView, val index: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        if (source.length <= 1) {
            return null
        }
        SmsInputView.typeDigitsStaggered(view, source.toString(), index)
        return ""
    }
}

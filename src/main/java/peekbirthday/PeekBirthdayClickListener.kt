package peekbirthday

import android.view.View
import com.evtalio.ai.feature.profile.view.peek_birthday.PeekBirthdayDialog

/** Index 0 (confirm) hands the picked birthday to the callback, then closes; any other index closes. */
class PeekBirthdayClickListener(val dialog: PeekBirthdayDialog, val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (index == 0) {
            dialog.callback?.invoke(dialog.birthdayPicker.getValue())
        }
        dialog.dismiss()
    }
}

package peekheight

import android.view.View
import com.evtalio.ai.feature.profile.view.peek_height.PeekHeightDialog

/** Index 0 (confirm) hands the picked height to the callback, then closes; any other index closes. */
class PeekHeightClickListener(val dialog: PeekHeightDialog, val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (index == 0) {
            dialog.callback?.invoke(dialog.heightPicker.getValue())
        }
        dialog.dismiss()
    }
}

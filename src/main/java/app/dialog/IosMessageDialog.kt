/*
 * Shows a message dialog with a transparent window background and content from the inflated
 * binding; long messages scroll within half the display height, and the window width is then set
 * to a fixed fraction of the system screen width.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.WindowManager

import com.th.android.widget.databinding.ThDialogIosMsgBinding

class IosMessageDialog(context: Context) : Dialog(context, 0) {
    val binding: ThDialogIosMsgBinding

    init {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        binding = ThDialogIosMsgBinding.inflate(LayoutInflater.from(context))

        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        // Caps the message at half the display height, e.g. 1920 px gives 960, and longer text
        // scrolls inside that height.
        binding.message.maxHeight = (display.height * 0.5).toInt()
        binding.message.movementMethod = ScrollingMovementMethod.getInstance()
        setContentView(binding.root)
        val lp = WindowManager.LayoutParams()
        window?.let {
            // Copying the current attributes first means only the width changes.
            lp.copyFrom(it.attributes)
            val dm = Resources.getSystem().displayMetrics
            lp.width = (dm.widthPixels * 0.7093333333333334).toInt()
            it.attributes = lp
        }
    }
}

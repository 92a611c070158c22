package app.loading

import android.app.Activity

/**
 * A page's loading dialog: made for [activity] on the first show, then reused.
 */
class LoadingDialogHolder() {
    var activity: Activity? = null
    var dialog: LoadingDialog? = null

    constructor(activity: Activity) : this() {
        this.activity = activity
    }

    fun show() {
        obtain()?.let { if (!it.isShowing) it.show() }
    }

    /** Shows the dialog with [tip] as its text. */
    fun show(tip: String) {
        obtain()?.let {
            it.tip = tip
            if (!it.isShowing) it.show()
        }
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    private fun obtain(): LoadingDialog? {
        val host = activity ?: return null
        return dialog ?: LoadingDialog(host).also { dialog = it }
    }
}

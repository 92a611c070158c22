package versioncheck

import android.app.Dialog
import android.content.Context
import dialog.DialogContent

/** Told when the user cancels the update dialog. */
fun interface OnCancelListener {
    fun onCancel()
}

/** Told when a forced update is turned down, so the app can stop. */
fun interface ForceUpdateListener {
    fun onShouldForceUpdate()
}

/** Builds the update dialog for the texts in [versionBundle]. */
fun interface CustomVersionDialogListener {
    fun getCustomVersionDialog(context: Context, versionBundle: DialogContent): Dialog
}

package versioncheck

import android.content.Context
import dialog.DialogContent

/** A version-update run (DispatchTask kind 17): its [config] and the [context] that starts the service. */
class UpdateTask(@JvmField val config: UpdateConfig, @JvmField val context: Context)

/** What the update service reads: the dialog texts and whether it runs in the foreground. */
class UpdateConfig {
    @JvmField
    var dialogContent: DialogContent? = null

    @JvmField
    var foregroundService: Boolean = false
}

package versioncheck

import android.content.Context
import com.allenliu.versionchecklib.v2.ui.h
import dialog.DialogContent

/** A version-update run (DispatchTask kind 17): its [config] and the [context] that starts the service. */
class UpdateTask(@JvmField val config: UpdateConfig, @JvmField val context: Context)

/** What the update service reads: the dialog texts and whether it runs in the foreground. */
class UpdateConfig {
    @JvmField
    var dialogContent: DialogContent? = null

    @JvmField
    var foregroundService: Boolean = false

    /** The version request sent before anything is shown; null when the dialog texts are given directly. */
    @JvmField
    var requestBuilder: RequestVersionBuilder? = null

    @JvmField
    var isShowDownLoadDialog: Boolean = true

    @JvmField
    var notification: NotificationBuilder = NotificationBuilder()

    /** Downloads without asking first. */
    @JvmField
    var isSilent: Boolean = false

    /** For a forced update: the user cancelled the update dialog. */
    @JvmField
    var forceCancelListener: OnCancelListener? = null

    /** For a forced update: the update has to be done before the app goes on. */
    @JvmField
    var forceConfirmListener: ForceUpdateListener? = null

    /** Builds the app's own update dialog instead of the default one. */
    @JvmField
    var customDialogContent: CustomVersionDialogListener? = null

    @JvmField
    var downloadListener: h? = null

    /** The folder the apk is downloaded to, ending with a separator once the run starts. */
    @JvmField
    var downloadPath: String? = null

    /** The apk's file name without extension; the package name without dots when not set. */
    @JvmField
    var apkName: String? = null
}

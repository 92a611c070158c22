/*
 * Dialog click listener that asks for the notification permission, using the helper and the
 * callback carried in its AppHelper, whichever button fired.
 */
package com.evtalio.ai.feature.main

import android.content.DialogInterface
import androidx.activity.result.ActivityResultCallback
import app.core.AppHelper
import permission.NotificationPermissionHelper

class PermissionDialogClickListener(private val caOptions: AppHelper) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        @Suppress("UNCHECKED_CAST")
        val callback = caOptions.secondary as ActivityResultCallback<Boolean>
        val requester = caOptions.primary as NotificationPermissionHelper
        // The callback is set before launch so the permission result reaches it; launch throws if
        // the helper has no launcher.
        requester.permissionCallback = callback
        requester.permissionLauncher!!.launch("android.permission.POST_NOTIFICATIONS")
    }
}

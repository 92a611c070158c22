package com.evtalio.ai.feature.main

import android.content.DialogInterface
import app.core.AppHelper
import permission.NotificationPermissionHelper

class PermissionDialogClickListener(private val caOptions: AppHelper) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The AppHelper must hold the callback as secondary and the requester as primary, or these
        // casts throw.
        val callback = caOptions.secondary as com.google.gson.internal.c
        val requester = caOptions.primary as NotificationPermissionHelper
        requester.permissionCallback = callback
        // The callback is set before launching so the result reaches it. A null launcher throws
        // here.
        requester.permissionLauncher!!.launch("android.permission.POST_NOTIFICATIONS")
    }
}

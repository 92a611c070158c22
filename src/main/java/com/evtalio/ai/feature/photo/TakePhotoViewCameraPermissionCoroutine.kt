/*
 * Runs the supplied permission action through its execute method.
 */
package com.evtalio.ai.feature.photo

import com.th.android.widget.PermissionAction

internal fun takePhotoViewCameraPermissionCoroutine(permissionLauncher: PermissionAction) {
    permissionLauncher.execute()
}

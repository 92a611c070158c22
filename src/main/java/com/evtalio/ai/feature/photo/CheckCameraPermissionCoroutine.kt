/*
 * Triggers the given permission action by calling its execute method.
 */
package com.evtalio.ai.feature.photo

import com.th.android.widget.PermissionAction

internal fun checkCameraPermissionCoroutine(permissionLauncher: PermissionAction) {
    permissionLauncher.execute()
}

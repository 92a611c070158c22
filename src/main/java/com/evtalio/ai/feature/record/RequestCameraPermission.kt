/*
 * Runs the given permission action and returns whatever execute yields.
 */
package com.evtalio.ai.feature.record

import com.th.android.widget.PermissionAction

internal suspend fun requestCameraPermission(
    permissionLauncher: PermissionAction,
) = permissionLauncher.execute()

/*
 * Asks for runtime permissions from Compose and sends denied users to the system app-details
 * settings screen. rememberLauncherForPermissions keeps three remembered states (prompt
 * visibility, the openAppDetail flag and a pending AppSettingsOpener) and registers two launchers:
 * one for the multi-permission request and one that starts a settings activity. Both launchers get
 * result handlers that share this state, and the returned action object holds it too.
 * handleDeniedPermissions either puts an opener in state for the caller's lambda to draw, or
 * launches the settings intent itself. CommonSyncPrompt shows text in a dialog.
 */
@file:JvmName("PermissionActivityResultRegistry")

package com.th.android.widget

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.evtalio.ai.base.clipRounded

@Composable
fun CommonSyncPrompt(text: String) {
    // The empty onDismissRequest means back presses and outside taps do not close the dialog, so
    // the caller must stop composing it.
    Dialog(onDismissRequest = {}) { CommonSyncPromptView(text) }
}

@Composable
fun CommonSyncPromptView(str: String) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = str,
            modifier = Modifier
                .fillMaxWidth()
                .clipRounded(6)
                .background(Color.White)
                .padding(15.dp),
            color = Color(0xFF333333),
            fontSize = 15.sp
        )
    }
}

/**
 * Returns true only when the denial was routed toward settings; false leaves the denial for the
 * caller to handle.
 */
fun handleDeniedPermissions(
    context: Context,
    lambda: (@Composable (AppSettingsOpener) -> Unit)?,
    permissions: List<String>,
    openAppDetail: MutableState<Boolean>,
    openAppSettings: MutableState<AppSettingsOpener?>,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
): Boolean {
    val activity = context.findActivity()
    if (activity != null && openAppDetail.value) {
        // shouldShowRequestPermissionRationale returns false once the user has chosen not to be
        // asked again, so any such permission means a new request dialog cannot appear and
        // settings is the only route.
        if (permissions.any {
                !ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    it
                )
            }
        ) {
            if (lambda != null) {
                // With a custom lambda, settings are not opened here; storing the opener triggers
                // recomposition, and the lambda decides when to open them.
                openAppSettings.value = AppSettingsOpener(context, openAppSettings, launcher)
            } else {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // A "package" URI with this app's package name points the details screen at this
                // app.
                intent.data = Uri.fromParts("package", context.packageName, null)
                launcher.launch(intent)
            }
            return true
        }
    }
    return false
}

/**
 * Unwraps ContextWrapper layers until an Activity is found; with the depth check, contexts at
 * depths 0 through 10 are inspected, 11 in all.
 */
private tailrec fun Context.findActivity(depth: Int = 0): Activity? = when {
    this is Activity -> this
    depth > 10 || this is Application -> null  // 限制递归深度，保护栈
    this is ContextWrapper -> baseContext.findActivity(depth + 1)
    else -> null
}

@Composable
fun rememberLauncherForPermissions(
    permissions: List<String>,
    onResult: (Boolean) -> Unit,
    permissionLambda: @Composable () -> Unit = {},
    lambda: (@Composable (AppSettingsOpener) -> Unit)?
): PermissionAction {
    val context = LocalContext.current
    val shouldShowSync = remember { mutableStateOf(false) }
    val openAppDetail = remember { mutableStateOf(false) }
    val openAppSettings = remember { mutableStateOf<AppSettingsOpener?>(null) }

    // Returns before any launcher is registered, so no request can be made once all permissions
    // are granted.
    if (hasAllPermissions(context, permissions)) {
        return remember { PermissionGrantedAction(onResult) }
    }

    val goSettingRequester = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        GoSettingResultHandler(context, onResult, permissions, shouldShowSync)
    )

    val realLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        RealPermissionResultHandler(
            onResult,
            shouldShowSync,
            context,
            lambda,
            permissions,
            openAppDetail,
            openAppSettings,
            goSettingRequester
        )
    )
    // Reading these states subscribes this composable, so setting them from the handlers shows or
    // hides the prompt and settings UI.
    if (shouldShowSync.value) {
        permissionLambda()
    }
    val appSettingsOpener = openAppSettings.value
    if (appSettingsOpener != null) {
        lambda?.invoke(appSettingsOpener)
    }
    // remember has no keys, so the action keeps the context, callbacks and launchers from the
    // first composition.
    return remember {
        PermissionRequestAction(
            context,
            onResult,
            realLauncher,
            permissions,
            lambda,
            openAppDetail,
            openAppSettings,
            goSettingRequester,
            shouldShowSync
        )
    }
}

/**
 * An empty list yields true, since all on an empty list is true.
 */
fun hasAllPermissions(context: Context, permissions: List<String>): Boolean =
    permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

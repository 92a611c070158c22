/*
 * Runs a permission request in three stages. It reports true at once when the registry's
 * hasAllPermissions check passes. It stops when handleDeniedPermissions returns true. Otherwise it
 * launches the system permission dialog for the listed permissions. The Compose states and
 * launchers are shared with the registry helpers, which receive requested, rationaleShown and the
 * settings launcher.
 */
package com.th.android.widget;

import android.content.Context;
import android.content.Intent;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Map;

public final class PermissionRequestAction implements PermissionAction {
    public final Context context;
    public final Function1 onResult;
    public final ManagedActivityResultLauncher<String[], Map<String, Boolean>> permissionLauncher;
    public final List<String> permissions;
    /**
     * Typed as Object but cast to a three-argument function in execute, so any other type fails
     * there with ClassCastException.
     */
    public final Object rationale;
    public final MutableState<Boolean> requested;
    public final MutableState<AppSettingsOpener> rationaleShown;
    public final ManagedActivityResultLauncher<Intent, ActivityResult> settingsLauncher;
    public final MutableState<Boolean> launched;

    public PermissionRequestAction(Context context, Function1 onResult, ManagedActivityResultLauncher<String[], Map<String, Boolean>> permissionLauncher, List<String> permissions, Object rationale, MutableState<Boolean> requested, MutableState<AppSettingsOpener> rationaleShown, ManagedActivityResultLauncher<Intent, ActivityResult> settingsLauncher, MutableState<Boolean> launched) {
        this.context = context;
        this.onResult = onResult;
        this.permissionLauncher = permissionLauncher;
        this.permissions = permissions;
        this.rationale = rationale;
        this.requested = requested;
        this.rationaleShown = rationaleShown;
        this.settingsLauncher = settingsLauncher;
        this.launched = launched;
    }

    @Override
    public void execute() {
        if (PermissionActivityResultRegistry.hasAllPermissions(this.context, this.permissions)) {
            this.onResult.invoke(true);
            return;
        }
        // A true return means the helper has taken over this call, so no system dialog is
        // launched.
        if (PermissionActivityResultRegistry.handleDeniedPermissions(this.context, (kotlin.jvm.functions.Function3) this.rationale, this.permissions, this.requested, this.rationaleShown, this.settingsLauncher)) {
            return;
        }
        this.launched.setValue(true);
        // requested is also passed to handleDeniedPermissions, so setting it here changes how the
        // next execute is handled.
        this.requested.setValue(true);
        this.permissionLauncher.launch((String[]) this.permissions.toArray(new String[0]));
    }
}

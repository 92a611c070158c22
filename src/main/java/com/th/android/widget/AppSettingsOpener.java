/*
 * Opens the system app-details settings screen for the context's own package through an
 * activity-result launcher supplied by the caller. Before each launch it clears the shared state,
 * which holds an opener of this type. The result of the settings screen goes to whatever callback
 * the launcher was created with.
 */
package com.th.android.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.MutableState;

public final class AppSettingsOpener {
    public final MutableState<AppSettingsOpener> resultState;
    public final ManagedActivityResultLauncher<Intent, ActivityResult> settingsLauncher;
    public final Context context;

    public AppSettingsOpener(Context context, MutableState<AppSettingsOpener> resultState, ManagedActivityResultLauncher<Intent, ActivityResult> settingsLauncher) {
        this.resultState = resultState;
        this.settingsLauncher = settingsLauncher;
        this.context = context;
    }

    public final void openSettings() {
        this.resultState.setValue(null);
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", this.context.getPackageName(), null));
        this.settingsLauncher.launch(intent);
    }
}

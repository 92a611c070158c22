/*
 * When a dialog closes, clears the bridge's dietManager reference so the bridge no longer holds
 * it; the dialog passed in is not used.
 */
package com.evtalio.ai.web;

import android.content.DialogInterface;

public final class WebDialogDismissListener implements android.content.DialogInterface.OnDismissListener {
    public final JsBridge bridge;

    public WebDialogDismissListener(JsBridge jsBridge) {
        this.bridge = jsBridge;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        this.bridge.dietManager = null;
    }
}

/*
 * Dismiss listener that MainActivityCallback attaches to the finish dialog it shows when the popup
 * status is 1.
 */
package com.evtalio.ai.feature.main;

import android.content.DialogInterface;

public final class MainDismissListener implements DialogInterface.OnDismissListener {
  public final MainActivity activity;

  public MainDismissListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    // Dismissing the popup needs no further handling.
  }
}

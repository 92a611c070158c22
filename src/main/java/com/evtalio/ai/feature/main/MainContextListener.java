/*
 * Calls inject on the held Hilt_MainActivity as soon as a context becomes available; the Context
 * argument is not read.
 */
package com.evtalio.ai.feature.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MainContextListener implements OnContextAvailableListener {
  public final Hilt_MainActivity activity;

  public MainContextListener(Hilt_MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}

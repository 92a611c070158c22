/*
 * Links the activity's context-available callback to Hilt_ChatActivity.inject, so injection runs
 * when the activity first gets a Context.
 */
package com.evtalio.ai.feature.chat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ChatContextListener implements OnContextAvailableListener {
  public final Hilt_ChatActivity activity;

  public ChatContextListener(Hilt_ChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Calling this again does nothing, because inject checks its own flag.
    activity.inject();
  }
}

package com.evtalio.ai.feature.main;

import androidx.lifecycle.LifecycleOwnerKt;

import com.evtalio.ai.base.AsyncCondition;

import function.Function1;

import kotlinx.coroutines.y_2;

public final class MainPermissionCallback implements AsyncCondition {
  public final MainActivity activity;

  public MainPermissionCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void check(Function1 then) {
    // The block is handed the activity's lifecycle scope, which is cancelled when the activity is
    // destroyed. The then callback is not called here.
    y_2.v(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new MainActivity$checkRequestNotificationPermission$1(activity, null), 3);
  }
}

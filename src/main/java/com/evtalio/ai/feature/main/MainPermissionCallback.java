/*
 * Adapts MainActivity to the AsyncCondition contract, with each check call delegating to the
 * activity's checkRequestNotificationPermission.
 */
package com.evtalio.ai.feature.main;

import com.evtalio.ai.base.AsyncCondition;

import kotlin.jvm.functions.Function1;


public final class MainPermissionCallback implements AsyncCondition {
  public final MainActivity activity;

  public MainPermissionCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void check(Function1 then) {
    activity.checkRequestNotificationPermission();
  }
}

/*
 * Holds two small Compose callbacks chosen by kind. Kind 0 reads a Boolean state. Any other kind
 * handles a throttled click: a logged-out user is sent to the login page, and a logged-in user
 * gets a vibration when shaking is enabled.
 */
package com.evtalio.ai.base;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.State;

import com.evtalio.ai.feature.login.LoginHelper;

import app.core2.ApiUrlUtils;
import app.core2.UserCache;

public final class ThrottledClickAction implements kotlin.jvm.functions.Function0 {
  public final int kind;

  public final State state;

  public ThrottledClickAction(State state, int kind) {
    this.kind = kind;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        Boolean value = (Boolean) state.getValue();
        return value;
      }
      default: {
        long now = System.currentTimeMillis();
        MutableLongState lastClickTime = (MutableLongState) state;
        // Clicks within 300 ms of the previous one are ignored
        if (now - lastClickTime.getLongValue() >= 300L) {
          // The time is recorded before the login check, so a repeat tap is dropped even when the
          // first tap opened login. For example, with the last tap at 1000, a tap at 1250 is
          // ignored and a tap at 1300 is handled.
          lastClickTime.setLongValue(System.currentTimeMillis());
          if (!UserCache.INSTANCE.isLoggedIn()) {
            LoginHelper.openLoginPage(2, "");
          } else if (UserCache.INSTANCE.isShakeEnabled()) {
            ApiUrlUtils.vibrate();
          }
        }
        return kotlin.Unit.INSTANCE;
      }
    }
  }
}

/*
 * Base class for PhoneLoginActivity. On the first inject() call, it gives the activity its
 * wechatLoginUsecase, built from the app component. The constructor registers a
 * HiltInjectionListener with index 12, and injected15 stops later calls from building the use case
 * again.
 */
package com.evtalio.ai.feature.user;

import com.evtalio.ai.AppComponentImpl;
import com.evtalio.ai.base.BaseActivity;
import com.evtalio.ai.base.HiltInjectionListener;

import app.task.dispatch.TaskHandler;

import com.evtalio.ai.feature.profile.UserInfoConsumer;

import wxpay.WxPayClient;

public abstract class Hilt_PhoneLoginActivity extends BaseActivity {
  public boolean injected15 = false;

  public Hilt_PhoneLoginActivity() {
    addOnContextAvailableListener(new HiltInjectionListener(this, 12));
  }

  @Override
  public final void inject() {
    if (!injected15) {
      injected15 = true;
      PhoneLoginComponent component = (PhoneLoginComponent) this.generatedComponent();
      PhoneLoginActivity activity = (PhoneLoginActivity) this;
      // The component is cast to AppComponentImpl so that its appComponent's vipApiLazy can supply
      // the WxPayClient. Any other component type makes this cast throw.
      AppComponentImpl activityComponent = (AppComponentImpl) component;
      // Each activity gets its own TaskHandler, which pairs the lazily fetched client with a
      // UserInfoConsumer built with 3.
      activity.wechatLoginUsecase = new TaskHandler(
          (WxPayClient) activityComponent.appComponent.vipApiLazy.get(),
          new UserInfoConsumer(3));
    }
  }
}

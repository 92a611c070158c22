/*
 * The base activity that supplies ChatActivity's vip service. The constructor registers a
 * ChatContextListener, which calls inject once a Context is available. inject passes the app
 * component's HTTP client, IVipApi.class and the base URL to i0_2.h, checks that the result is not
 * null, and wraps it in VipApiDelegate.
 */
package com.evtalio.ai.feature.chat;

import com.evtalio.ai.AppComponentImpl;
import com.evtalio.ai.base.BaseActivity;
import com.evtalio.ai.feature.vip.IVipApi;
import com.evtalio.ai.feature.vip.VipApiDelegate;

import app.core2.ApiUrlUtils;

import com.fasterxml.jackson.annotation.i0_2;

public abstract class Hilt_ChatActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ChatActivity() {
    addOnContextAvailableListener(new ChatContextListener(this));
  }

  // Injects the activity's dependencies once, when the context becomes available.
  @Override
  public final void inject() {
    // The flag makes every call after the first do nothing, so vipService is built only once.
    if (!injected) {
      injected = true;
      ChatActivity_GeneratedInjector injector = (ChatActivity_GeneratedInjector) generatedComponent();
      // The concrete subclass must be ChatActivity, and the component must be an AppComponentImpl;
      // otherwise these casts throw.
      ChatActivity activity = (ChatActivity) this;
      IVipApi api = (IVipApi) i0_2.h(((AppComponentImpl) injector).appComponent.createHttpClient(), IVipApi.class,
          ApiUrlUtils.getBaseUrl());
      dagger.internal.Preconditions.checkNotNullFromProvides(api);
      activity.vipService = new VipApiDelegate(api);
    }
  }
}

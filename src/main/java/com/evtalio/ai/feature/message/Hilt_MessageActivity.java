/*
 * Performs injection for MessageActivity. The constructor registers a context-available listener,
 * and inject builds the message API client and stores it, wrapped in a MessageDependency, in the
 * activity's dependency field.
 */
package com.evtalio.ai.feature.message;

import com.evtalio.ai.base.BaseActivity;
import com.evtalio.ai.base.HiltInjectionListener;
import com.evtalio.ai.AppComponentImpl;

import app.core2.ApiUrlUtils;
import messaging.MessageComponent;
import messaging.MessageDependency;
import app.util2.CommonUtils;

import com.fasterxml.jackson.annotation.i0_2;

public abstract class Hilt_MessageActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_MessageActivity() {
    this.addOnContextAvailableListener(new HiltInjectionListener(this, 18));
  }

  @Override
  public final void inject() {
    // The flag is set before any work, so injection runs at most once even if inject is called
    // again.
    if (injected) {
      return;
    }
    injected = true;
    MessageComponent component = (MessageComponent) generatedComponent();
    MessageActivity activity = (MessageActivity) this;
    IMessageApi api = (IMessageApi) i0_2.h(((AppComponentImpl) component).appComponent.createHttpClient(), IMessageApi.class, ApiUrlUtils.getBaseUrl());
    CommonUtils.requireNonNullResult(api);
    activity.dependency = new MessageDependency(api);
  }
}

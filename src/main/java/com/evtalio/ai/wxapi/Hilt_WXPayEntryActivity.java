/*
 * The constructor registers a HiltInjectionListener with id 21. inject fills payHolder with a
 * ValueHolder that wraps the app component's vipApiLazy value. The injected21 flag makes every
 * call after the first return without changing anything.
 */
package com.evtalio.ai.wxapi;

import com.evtalio.ai.AppComponentImpl;
import com.evtalio.ai.base.BaseActivity;
import com.evtalio.ai.base.HiltInjectionListener;

import holder.ValueHolder;

public abstract class Hilt_WXPayEntryActivity extends BaseActivity {
  public boolean injected21 = false;

  public Hilt_WXPayEntryActivity() {
    addOnContextAvailableListener(new HiltInjectionListener(this, 21));
  }

  @Override
  public final void inject() {
    if (injected21) {
      return;
    }
    injected21 = true;
    AppComponentImpl component = (AppComponentImpl) generatedComponent();
    ((WXPayEntryActivity) this).payHolder = new ValueHolder(component.appComponent.vipApiLazy.get());
  }
}

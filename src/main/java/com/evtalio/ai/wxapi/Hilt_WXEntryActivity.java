package com.evtalio.ai.wxapi;

import com.evtalio.ai.AppComponentImpl;
import com.evtalio.ai.base.BaseActivity;
import com.evtalio.ai.base.HiltInjectionListener;

import wxpay.WxPayClient;

public abstract class Hilt_WXEntryActivity extends BaseActivity {
  public boolean injected20 = false;

  public Hilt_WXEntryActivity() {
    addOnContextAvailableListener(new HiltInjectionListener(this, 20));
  }

  @Override
  public final void inject() {
    if (injected20) {
      return;
    }
    injected20 = true;
    // The WeChat API client is the singleton one, so responses reach the emitters its requests left.
    AppComponentImpl component = (AppComponentImpl) generatedComponent();
    ((WXEntryActivity) this).apiHolder = (WxPayClient) component.appComponent.vipApiLazy.get();
  }
}

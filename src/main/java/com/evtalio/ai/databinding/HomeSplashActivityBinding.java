/*
 * Declares the data-binding base type for home_splash_activity, which exposes no view fields. The
 * static inflate and bind methods return the generated implementation, created with the default
 * binding component.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalio.ai.R;

public abstract class HomeSplashActivityBinding extends ViewDataBinding {

  /**
   * Takes the binding component as a plain Object, along with the number of observed local fields,
   * and passes both unchanged to ViewDataBinding.
   */
  public HomeSplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeSplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HomeSplashActivityBinding>inflateInternal(inflater, R.layout.home_splash_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeSplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HomeSplashActivityBinding>inflateInternal(inflater, R.layout.home_splash_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so view is expected to be the root of home_splash_activity.
   */
  public static HomeSplashActivityBinding bind(@NonNull View view) {
    return (HomeSplashActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_splash_activity);
  }
}

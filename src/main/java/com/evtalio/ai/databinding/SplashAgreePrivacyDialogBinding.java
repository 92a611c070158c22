/*
 * Wraps the splash_agree_privacy_dialog layout without exposing any child views as fields, so
 * callers reach widgets through the root view. Instances come from the inflate overloads or bind,
 * which all use the default binding component.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalio.ai.R;

public abstract class SplashAgreePrivacyDialogBinding extends ViewDataBinding {
  /**
   * Unlike the other bindings here, this constructor receives the component as a plain Object and
   * takes the local field count from the caller instead of fixing it at 0.
   */
  public SplashAgreePrivacyDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates under root, attaching only if attachToRoot is true, with the default component.
   */
  @NonNull
  public static SplashAgreePrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<SplashAgreePrivacyDialogBinding>inflateInternal(inflater, R.layout.splash_agree_privacy_dialog, root, attachToRoot, defaultComponent);
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static SplashAgreePrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<SplashAgreePrivacyDialogBinding>inflateInternal(inflater, R.layout.splash_agree_privacy_dialog, null, false, defaultComponent);
  }

  /**
   * Attaches to a view already inflated from this layout and casts the looked-up binding.
   */
  public static SplashAgreePrivacyDialogBinding bind(@NonNull View view) {
    return (SplashAgreePrivacyDialogBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.splash_agree_privacy_dialog);
  }
}

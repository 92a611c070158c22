/*
 * Holds typed references to the back button, a LoginLayout and the view in statueView for the
 * user_bind_phone_number_activity layout. Callers obtain it by inflating the layout or by binding
 * an existing view, and every factory uses the default binding component. The concrete subclass
 * provides the rebind cycle.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalio.ai.R;
import com.evtalio.ai.widget.LoginLayout;

public abstract class UserBindPhoneNumberActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LoginLayout loginLayout;

  @NonNull
  public final View statueView;

  /**
   * The views are taken in the order backButton, loginLayout, statueView. Since the last two are
   * plain View-compatible types, a positional mix-up would compile, so the order must be kept.
   */
  public UserBindPhoneNumberActivityBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView backButton, LoginLayout loginLayout, View statueView) {
    // 0 local fields means nothing in this layout is observed.
    super((Object) _bindingComponent, _root, 0);
    this.backButton = backButton;
    this.loginLayout = loginLayout;
    this.statueView = statueView;
  }

  /**
   * Inflates under root with the caller's attach choice and the default component.
   */
  @NonNull
  public static UserBindPhoneNumberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<UserBindPhoneNumberActivityBinding>inflateInternal(inflater, R.layout.user_bind_phone_number_activity, root, attachToRoot, defaultComponent);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the root view itself.
   */
  @NonNull
  public static UserBindPhoneNumberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<UserBindPhoneNumberActivityBinding>inflateInternal(inflater, R.layout.user_bind_phone_number_activity, null, false, defaultComponent);
  }

  /**
   * Wraps an already inflated view from this layout and casts the looked-up binding.
   */
  public static UserBindPhoneNumberActivityBinding bind(@NonNull View view) {
    return (UserBindPhoneNumberActivityBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_bind_phone_number_activity);
  }
}

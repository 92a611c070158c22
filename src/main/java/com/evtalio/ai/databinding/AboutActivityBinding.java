/*
 * Abstract data binding for the about_activity layout that exposes eight of its views as final
 * fields. The two inflate overloads and bind all go through ViewDataBinding with the default
 * DataBindingComponent from DataBindingUtil, keyed by R.layout.about_activity. The fields are
 * filled once by the constructor and never reassigned.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldalor.businessbase.widget.title.CommonTitleBar;
import com.evtalio.ai.R;
import com.evtalio.ai.widget.MineItemLayout;

/**
 * Data binding for about_activity. It passes zero local observable fields to super.
 */
public abstract class AboutActivityBinding extends ViewDataBinding {
  @NonNull
  public final MineItemLayout checkVersion;

  @NonNull
  public final LinearLayout flBg;

  @NonNull
  public final MineItemLayout itemPrivacyPolicy;

  @NonNull
  public final MineItemLayout itemRecord;

  @NonNull
  public final MineItemLayout itemUserAgreement;

  @NonNull
  public final View statueView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Each field is assigned directly from its argument, so every view must already be resolved;
   * AboutActivityBindingImpl supplies them from its mapped bindings array.
   */
  public AboutActivityBinding(DataBindingComponent _bindingComponent, View _root, MineItemLayout checkVersion,
      LinearLayout flBg, MineItemLayout itemPrivacyPolicy, MineItemLayout itemRecord,
      MineItemLayout itemUserAgreement, View statueView, CommonTitleBar titleBar, TextView tvVersionName) {
    super((Object) _bindingComponent, _root, 0);
    this.checkVersion = checkVersion;
    this.flBg = flBg;
    this.itemPrivacyPolicy = itemPrivacyPolicy;
    this.itemRecord = itemRecord;
    this.itemUserAgreement = itemUserAgreement;
    this.statueView = statueView;
    this.titleBar = titleBar;
    this.tvVersionName = tvVersionName;
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through to inflateInternal, which decides whether the inflated view
    // is added to root.
    return ViewDataBinding.<AboutActivityBinding>inflateInternal(inflater, R.layout.about_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the new view is not attached
    // anywhere.
    return ViewDataBinding.<AboutActivityBinding>inflateInternal(inflater, R.layout.about_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AboutActivityBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated; the cast assumes the view's layout is
    // about_activity.
    return (AboutActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.about_activity);
  }
}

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

/**
 * Data binding for about_activity that exposes only statueView. It passes zero local observable
 * fields to super.
 */
public abstract class AboutActivityBinding extends ViewDataBinding {
  @NonNull
  public final View statueView;

  public AboutActivityBinding(DataBindingComponent _bindingComponent, View _root, View statueView) {
    super((Object) _bindingComponent, _root, 0);
    this.statueView = statueView;
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AboutActivityBinding>inflateInternal(inflater, R.layout.about_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<AboutActivityBinding>inflateInternal(inflater, R.layout.about_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view, which must come from about_activity.
   */
  public static AboutActivityBinding bind(@NonNull View view) {
    return (AboutActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.about_activity);
  }
}

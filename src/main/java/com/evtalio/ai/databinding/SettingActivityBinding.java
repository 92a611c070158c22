/*
 * Binds the setting_activity layout to typed references: a CommonTitleBar, two MineItemLayout rows
 * and the view held in statueView. Callers obtain an instance through inflate or bind and then use
 * the fields to set up the screen. The concrete subclass handles rebinding, and each factory uses
 * the default binding component from DataBindingUtil.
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

import com.zaldalor.businessbase.widget.title.CommonTitleBar;
import com.evtalio.ai.R;
import com.evtalio.ai.widget.MineItemLayout;

public abstract class SettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final MineItemLayout clearCacheItem;

  @NonNull
  public final MineItemLayout shakeItem;

  @NonNull
  public final View statueView;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * The parameters run clearCacheItem, shakeItem, statueView, titleBar. Callers must match this
   * order exactly, because the views share types and a swap would not fail to compile.
   */
  public SettingActivityBinding(DataBindingComponent _bindingComponent, View _root,
      MineItemLayout clearCacheItem, MineItemLayout shakeItem, View statueView,
      CommonTitleBar titleBar) {
    // Passing 0 declares that the layout has no observable fields to watch.
    super((Object) _bindingComponent, _root, 0);
    this.clearCacheItem = clearCacheItem;
    this.shakeItem = shakeItem;
    this.statueView = statueView;
    this.titleBar = titleBar;
  }

  /**
   * Inflates under root with the caller's attach choice and the default component.
   */
  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<SettingActivityBinding>inflateInternal(inflater, R.layout.setting_activity, root, attachToRoot, defaultComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<SettingActivityBinding>inflateInternal(inflater, R.layout.setting_activity, null, false, defaultComponent);
  }

  /**
   * Wraps a view already inflated from setting_activity and casts the looked-up binding.
   */
  public static SettingActivityBinding bind(@NonNull View view) {
    return (SettingActivityBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.setting_activity);
  }
}

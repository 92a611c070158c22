/*
 * Holds typed references to the views of base_common_web_activity. These are three Compose hosts
 * (compose, dialogStyleTitle, navigationHolder), a safe-area frame container, a LinearLayoutCompat
 * root container and a title bar. The inflate overloads build the tree, attached to a parent or
 * detached, and bind adopts a view already inflated from that layout. All paths use the default
 * binding component, and the constructor only stores what the subclass passes.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldalor.businessbase.widget.title.CommonTitleBar;
import com.evtalio.ai.R;
import com.th.android.widget.safe_area.SafeAreaFrameLayout;

public abstract class BaseCommonWebActivityBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView compose;

  @NonNull
  public final SafeAreaFrameLayout container;

  @NonNull
  public final ComposeView dialogStyleTitle;

  @NonNull
  public final ComposeView navigationHolder;

  @NonNull
  public final LinearLayoutCompat rootContainer;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Three parameters share the ComposeView type, so swapping compose, dialogStyleTitle or
   * navigationHolder still compiles but points each field at the wrong host. The subclass must
   * keep this exact order.
   */
  public BaseCommonWebActivityBinding(DataBindingComponent _bindingComponent, View _root,
      ComposeView compose, SafeAreaFrameLayout container, ComposeView dialogStyleTitle,
      ComposeView navigationHolder, LinearLayoutCompat rootContainer, CommonTitleBar titleBar) {
    super((Object) _bindingComponent, _root, 0);
    this.compose = compose;
    this.container = container;
    this.dialogStyleTitle = dialogStyleTitle;
    this.navigationHolder = navigationHolder;
    this.rootContainer = rootContainer;
    this.titleBar = titleBar;
  }

  @NonNull
  public static BaseCommonWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BaseCommonWebActivityBinding>inflateInternal(inflater, R.layout.base_common_web_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseCommonWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BaseCommonWebActivityBinding>inflateInternal(inflater, R.layout.base_common_web_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The returned binding's fields refer to views inside the given tree, so that tree must come
   * from base_common_web_activity for the casts to hold.
   */
  public static BaseCommonWebActivityBinding bind(@NonNull View view) {
    return (BaseCommonWebActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_common_web_activity);
  }
}

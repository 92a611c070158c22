/*
 * Binding for the main_activity layout that exposes its bottom ComposeView and content FrameLayout
 * as final fields. The inflate overloads create the views from R.layout.main_activity, and bind
 * wraps a view tree that is already inflated. All three use the default DataBindingComponent.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalio.ai.R;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView bottomBar;

  @NonNull
  public final FrameLayout contentFrame;

  public MainActivityBinding(DataBindingComponent _bindingComponent, View _root,
      ComposeView bottomBar, FrameLayout contentFrame) {
    // The last argument is the number of observed local fields, and zero means this binding tracks
    // none.
    super((Object) _bindingComponent, _root, 0);
    this.bottomBar = bottomBar;
    this.contentFrame = contentFrame;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false, so the root is not
    // added to any ViewGroup.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MainActivityBinding bind(@NonNull View view) {
    return (MainActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_activity);
  }
}

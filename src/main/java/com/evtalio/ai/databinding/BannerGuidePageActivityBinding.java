/*
 * Exposes the back, banner and save images and the view named statueView from
 * banner_guide_page_activity. The inflate overloads create a fresh tree, attached to a parent or
 * detached when it is null and attachToRoot is false. bind wraps a view already inflated from that
 * layout. Every path uses the default binding component.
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

public abstract class BannerGuidePageActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivSaveBanner;

  @NonNull
  public final View statueView;

  /**
   * Unlike the sibling bindings, the root comes first and the component last. Three parameters
   * share the ImageView type, so passing them in the wrong order still compiles and silently swaps
   * the back, banner and save views.
   */
  public BannerGuidePageActivityBinding(View _root, View statueView, ImageView ivBack,
      ImageView ivBanner, ImageView ivSaveBanner, DataBindingComponent _bindingComponent) {
    super((Object) _bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivSaveBanner = ivSaveBanner;
    this.statueView = statueView;
  }

  @NonNull
  public static BannerGuidePageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BannerGuidePageActivityBinding>inflateInternal(inflater, R.layout.banner_guide_page_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BannerGuidePageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BannerGuidePageActivityBinding>inflateInternal(inflater, R.layout.banner_guide_page_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BannerGuidePageActivityBinding bind(@NonNull View view) {
    return (BannerGuidePageActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.banner_guide_page_activity);
  }
}

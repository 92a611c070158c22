/*
 * Abstract data binding for analyse_before_image_layout that exposes one ImageView as image. The
 * inflate overloads and bind go through ViewDataBinding with the default DataBindingComponent, and
 * the constructor registers zero local observable fields.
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

public abstract class AnalyseBeforeImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  public AnalyseBeforeImageLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView image) {
    super((Object) _bindingComponent, _root, 0);
    this.image = image;
  }

  @NonNull
  public static AnalyseBeforeImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through to inflateInternal, which decides whether the inflated view
    // is added to root.
    return ViewDataBinding.<AnalyseBeforeImageLayoutBinding>inflateInternal(inflater, R.layout.analyse_before_image_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnalyseBeforeImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the view stays detached.
    return ViewDataBinding.<AnalyseBeforeImageLayoutBinding>inflateInternal(inflater, R.layout.analyse_before_image_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AnalyseBeforeImageLayoutBinding bind(@NonNull View view) {
    // Binds to an already-inflated view; the cast assumes its layout is
    // analyse_before_image_layout.
    return (AnalyseBeforeImageLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.analyse_before_image_layout);
  }
}

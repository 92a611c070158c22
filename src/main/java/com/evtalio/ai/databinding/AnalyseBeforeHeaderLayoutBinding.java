/*
 * Abstract data binding for analyse_before_header_layout that exposes one AnalyseHeaderLayout as
 * header. The inflate overloads and bind go through ViewDataBinding with the default
 * DataBindingComponent, and the constructor registers zero local observable fields.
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
import com.evtalio.ai.widget.AnalyseHeaderLayout;

public abstract class AnalyseBeforeHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AnalyseHeaderLayout header;

  public AnalyseBeforeHeaderLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      AnalyseHeaderLayout header) {
    super((Object) _bindingComponent, _root, 0);
    this.header = header;
  }

  @NonNull
  public static AnalyseBeforeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through to inflateInternal, which decides whether the inflated view
    // is added to root.
    return ViewDataBinding.<AnalyseBeforeHeaderLayoutBinding>inflateInternal(inflater, R.layout.analyse_before_header_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnalyseBeforeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the view stays detached.
    return ViewDataBinding.<AnalyseBeforeHeaderLayoutBinding>inflateInternal(inflater, R.layout.analyse_before_header_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AnalyseBeforeHeaderLayoutBinding bind(@NonNull View view) {
    // Binds to an already-inflated view; the cast assumes its layout is
    // analyse_before_header_layout.
    return (AnalyseBeforeHeaderLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.analyse_before_header_layout);
  }
}

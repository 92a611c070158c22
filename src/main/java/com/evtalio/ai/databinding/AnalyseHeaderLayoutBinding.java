/*
 * Holds typed references to the content layout, the hint image and the header text of
 * analyse_header_layout. The inflate overloads create the tree from that layout, attached to the
 * given parent or detached when it is null and attachToRoot is false. bind adopts a view that was
 * already inflated from the same layout. Each entry point uses the default binding component, and
 * the constructor only stores the views the subclass found.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalio.ai.R;

public abstract class AnalyseHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final TextView headerText;

  /**
   * The subclass passes views it located in the tree, and the annotations require all three to be
   * non-null from the moment the binding exists.
   */
  public AnalyseHeaderLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout contentLayout, ImageView ivHint, TextView headerText) {
    super((Object) _bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.ivHint = ivHint;
    this.headerText = headerText;
  }

  @NonNull
  public static AnalyseHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AnalyseHeaderLayoutBinding>inflateInternal(inflater, R.layout.analyse_header_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnalyseHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<AnalyseHeaderLayoutBinding>inflateInternal(inflater, R.layout.analyse_header_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AnalyseHeaderLayoutBinding bind(@NonNull View view) {
    return (AnalyseHeaderLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.analyse_header_layout);
  }
}

/*
 * Gives typed access to the analyse_fragment layout through the data binding library, exposing
 * only its background view as bgView. The two inflate overloads build a new view tree from that
 * layout, and bind wraps a view that was already inflated from it. All three go through the
 * default binding component, so any binding adapters in use come from there.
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

public abstract class AnalyseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  public AnalyseFragmentBinding(DataBindingComponent _bindingComponent, View _root, View bgView) {
    super((Object) _bindingComponent, _root, 0);
    this.bgView = bgView;
  }

  @NonNull
  public static AnalyseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<AnalyseFragmentBinding>inflateInternal(inflater, R.layout.analyse_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnalyseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached root that gets no layout params
    // from a parent, so the caller must add it to a container itself.
    return ViewDataBinding.<AnalyseFragmentBinding>inflateInternal(inflater, R.layout.analyse_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AnalyseFragmentBinding bind(@NonNull View view) {
    return (AnalyseFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.analyse_fragment);
  }
}

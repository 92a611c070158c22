/*
 * Exposes the root ConstraintLayout of plan_fragment as a typed field. Its static inflate and bind
 * methods go through the data-binding framework with the default component.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalio.ai.R;

@SuppressWarnings("unused")
public abstract class PlanFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * rootLayout is supplied by the subclass, and the 0 given to super means no observable fields
   * are tracked.
   */
  public PlanFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout) {
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static PlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<PlanFragmentBinding>inflateInternal(inflater, R.layout.plan_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params of the root element are not resolved against a
    // container.
    return ViewDataBinding.<PlanFragmentBinding>inflateInternal(inflater, R.layout.plan_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PlanFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from plan_fragment, reusing the default component.
    return (PlanFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.plan_fragment);
  }
}

/*
 * Wraps the view_tag layout, whose root is a RoundFrameLayout, as a view binding. Both inflate
 * overloads end in bind, which casts the given view to RoundFrameLayout, so code that already
 * holds the inflated view can call bind directly.
 */
package com.th.android.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.th.android.widget.R;
import com.th.android.widget.framelayout.RoundFrameLayout;

public final class ViewTagBinding implements ViewBinding {
  @NonNull
  public final RoundFrameLayout root;

  public ViewTagBinding(@NonNull RoundFrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that parent still supplies the layout params, then attaches by
    // hand only when asked. A null parent is allowed only when attachToParent is false, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new ViewTagBinding((RoundFrameLayout) rootView);
  }
}

/*
 * View binding for th_view_default_empty that wraps only the LinearLayout root; inflate builds the
 * layout and optionally adds it to the parent, and bind checks for null and casts.
 */
package com.th.android.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.th.android.widget.R;

public final class ThViewDefaultEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ThViewDefaultEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThViewDefaultEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThViewDefaultEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent gives layout params; a requested attach with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.th_view_default_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThViewDefaultEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException here.
    return new ThViewDefaultEmptyBinding((LinearLayout) rootView);
  }
}

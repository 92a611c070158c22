/*
 * Wraps the th_view_default_splash layout, whose only bound view is its LinearLayout root, in a
 * ViewBinding. inflate builds the tree without attaching it and adds it to the parent only when
 * attachToParent is set, which then needs a non-null parent. It then passes the root to bind.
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

public final class ThViewDefaultSplashBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ThViewDefaultSplashBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThViewDefaultSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThViewDefaultSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.th_view_default_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThViewDefaultSplashBinding bind(@NonNull View rootView) {
    // A null root fails fast here; the cast below on its own would let a null through into the
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ThViewDefaultSplashBinding((LinearLayout) rootView);
  }
}

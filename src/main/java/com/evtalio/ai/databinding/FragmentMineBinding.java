/*
 * Wraps the fragment_mine layout, whose root is a SafeAreaLinearLayout and which holds no child
 * views. inflate creates the tree and hands its root to bind, which checks it for null and casts
 * it.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtalio.ai.R;
import com.th.android.widget.safe_area.SafeAreaLinearLayout;

/**
 * 我的
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  public final SafeAreaLinearLayout rootView;

  public FragmentMineBinding(@NonNull SafeAreaLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the call returns the layout root itself. With attachToParent true
    // the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new FragmentMineBinding((SafeAreaLinearLayout) rootView);
  }
}

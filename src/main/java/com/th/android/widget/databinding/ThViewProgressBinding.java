/*
 * Binds the th_view_progress layout, a FrameLayout root with a child whose id is bar. inflate
 * builds the tree detached, adds it to the parent only if attachToParent is set (which needs a
 * non-null parent), and hands it to bind. bind requires bar and throws with the resource name when
 * it is missing.
 */
package com.th.android.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.android.widget.R;

public final class ThViewProgressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View bar;

  @NonNull
  public final FrameLayout progressContainer;

  public ThViewProgressBinding(@NonNull FrameLayout rootView, @NonNull View bar,
      @NonNull FrameLayout progressContainer) {
    this.rootView = rootView;
    this.bar = bar;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThViewProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThViewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.th_view_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThViewProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      // bind passes the root itself as progressContainer, so a binding built here holds the same
      // FrameLayout in both rootView and progressContainer.
      FrameLayout progressContainer = (FrameLayout) rootView;

      return new ThViewProgressBinding((FrameLayout) rootView, bar, progressContainer);
    }
    // getResourceName turns the int id into its full resource name for the message, here the name
    // of R.id.bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

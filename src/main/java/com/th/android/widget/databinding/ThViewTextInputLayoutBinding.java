/*
 * Checks that the th_view_text_input_layout tree contains its four required children and wraps the
 * FrameLayout root. bind looks them up in the order endIcon, endIconContainer, endLayout,
 * startLayout, and on the first miss throws with that view's resource name. The views it finds are
 * not kept, so the binding exposes only the root. inflate builds the tree detached, adds it to the
 * parent only when attachToParent is set, and then runs bind.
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
import com.th.android.widget.imageview.CheckableImageView;

public final class ThViewTextInputLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ThViewTextInputLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThViewTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThViewTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.th_view_text_input_layout, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThViewTextInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.endIcon;
      CheckableImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.endIconContainer;
      FrameLayout endIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (endIconContainer == null) {
        break missingId;
      }

      id = R.id.endLayout;
      FrameLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.startLayout;
      FrameLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      // All four lookups have passed at this point. The children serve only as a check, and
      // callers must find them again through the root.
      return new ThViewTextInputLayoutBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

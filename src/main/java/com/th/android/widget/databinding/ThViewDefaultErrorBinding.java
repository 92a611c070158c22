/*
 * Binds the th_view_default_error layout, a LinearLayout root holding a refresh Button, to typed
 * fields. Callers either inflate, which builds the view tree and then passes it through bind, or
 * call bind on an existing tree. bind checks for the required child and throws if it is absent, so
 * a binding returned from bind never holds a null button.
 */
package com.th.android.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.android.widget.R;

public final class ThViewDefaultErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button refreshButton;

  public ThViewDefaultErrorBinding(@NonNull LinearLayout rootView,
      @NonNull Button refreshButton) {
    this.rootView = rootView;
    this.refreshButton = refreshButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThViewDefaultErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThViewDefaultErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it, while attaching is left to addView below. An attachToParent of true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.th_view_default_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThViewDefaultErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btRefresh;
      Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      return new ThViewDefaultErrorBinding((LinearLayout) rootView, refreshButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

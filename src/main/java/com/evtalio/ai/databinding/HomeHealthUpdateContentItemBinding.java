/*
 * Wraps a view as a ViewBinding after checking that it contains a tvContent child. Only the root
 * view is kept, and getRoot returns it.
 */
package com.evtalio.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalio.ai.R;

public final class HomeHealthUpdateContentItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public HomeHealthUpdateContentItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHealthUpdateContentItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to a shared error path, which resolves the
    // missing id's resource name and reports it in a NullPointerException.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new HomeHealthUpdateContentItemBinding((View) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}

/*
 * Inflates or wraps an upload-course item whose root is a LinearLayout, confirming that an ivPic
 * child exists before building the binding. Both inflate overloads funnel into bind, which throws
 * naming ivPic if it is missing.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalio.ai.R;

public final class ManagerDataUploadCourseItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ManagerDataUploadCourseItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ManagerDataUploadCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagerDataUploadCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind receives the item itself rather than the parent;
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.manager_data_upload_course_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagerDataUploadCourseItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // Reached only after ivPic is found.
      return new ManagerDataUploadCourseItemBinding((LinearLayout) rootView);
    }
    // id can only be R.id.ivPic here, as it is the sole check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

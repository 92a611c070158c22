/*
 * Binds the delete popup layout by checking that its two image views exist and wrapping its
 * ConstraintLayout root. inflate always inflates unattached and then adds the root itself if
 * asked, and both inflate paths end in bind. bind fails with a NullPointerException naming the
 * first missing id.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalio.ai.R;

public final class RecordDeletePopupWindowLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public RecordDeletePopupWindowLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordDeletePopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordDeletePopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout's own root rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.record_delete_popup_window_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordDeletePopupWindowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and a missing view breaks out with that id still
    // set. For example, if iv_cancel exists but iv_ok does not, id holds R.id.iv_ok when the block
    // exits.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      // Reached only when both views are found. The root must be a ConstraintLayout, or the cast
      // throws.
      return new RecordDeletePopupWindowLayoutBinding((ConstraintLayout) rootView);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in something
    // like id/iv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for record_content_health_tag_item_layout. It confirms that ll_tag_score and
 * tv_tag_name are present, then wraps the root ConstraintLayout without keeping either child.
 * inflate builds the tree and passes it to bind, which throws a NullPointerException naming the
 * first absent id.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalio.ai.R;

@SuppressWarnings("unused")
public final class RecordContentHealthTagItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public RecordContentHealthTagItemLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordContentHealthTagItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordContentHealthTagItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still applies parent's layout params; attachment happens
    // below.
    View root = inflater.inflate(R.layout.record_content_health_tag_item_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordContentHealthTagItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block with id naming the view that was not found, and skips the return.
    missingId: {
      id = R.id.ll_tag_score;
      LinearLayout llTagScore = ViewBindings.findChildViewById(rootView, id);
      if (llTagScore == null) {
        break missingId;
      }

      // If ll_tag_score is missing, tv_tag_name is never looked up and ll_tag_score is the id
      // named in the error.
      id = R.id.tv_tag_name;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new RecordContentHealthTagItemLayoutBinding((ConstraintLayout) rootView);
    }
    // getResourceName gives the id's package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

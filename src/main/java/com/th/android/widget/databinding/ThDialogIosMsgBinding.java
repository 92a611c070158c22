/*
 * View binding for the th_dialog_ios_msg layout. inflate creates the layout, and bind looks up six
 * child views in a fixed order and throws for the first one that is absent. The two buttons,
 * divider, message and title are exposed as fields next to the CardView root. The
 * FixHeightFrameLayout with id layout_root is checked but not stored.
 */
package com.th.android.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.android.widget.FixHeightFrameLayout;
import com.th.android.widget.R;

public final class ThDialogIosMsgBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView agreeButton;

  @NonNull
  public final TextView disagreeButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  public ThDialogIosMsgBinding(@NonNull CardView rootView, @NonNull TextView agreeButton,
      @NonNull TextView disagreeButton, @NonNull View divider, @NonNull TextView message,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.disagreeButton = disagreeButton;
    this.divider = divider;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThDialogIosMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThDialogIosMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added to parent afterwards when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.th_dialog_ios_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThDialogIosMsgBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btAgree;
      TextView agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.btDisagree;
      TextView disagreeButton = ViewBindings.findChildViewById(rootView, id);
      if (disagreeButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layout_root;
      // The generic lookup casts on assignment, so a view with this id but another type fails here
      // with ClassCastException.
      FixHeightFrameLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Field names differ from the ids: agreeButton comes from btAgree, disagreeButton from
      // btDisagree, message from tv_msg and title from tvTitle.
      return new ThDialogIosMsgBinding((CardView) rootView, agreeButton, disagreeButton, divider,
          message, title);
    }
    // Reached only through break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

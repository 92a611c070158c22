/*
 * Checks that an inflated code-entry layout holds four required child views and wraps its root.
 * bind walks the ids in order and throws naming the first one missing; otherwise it returns a
 * binding that keeps the root view.
 */
package com.evtalio.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.evtalio.ai.R;

public final class LoginInputCodeLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public LoginInputCodeLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginInputCodeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so when a break leaves the block, id still names
    // the view that was not found.
    missingId: {
      id = R.id.et_code;
      MNPasswordEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tv_code_error;
      TextView tvCodeError = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeError == null) {
        break missingId;
      }

      id = R.id.tv_code_hint;
      TextView tvCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeHint == null) {
        break missingId;
      }

      id = R.id.tv_retry_code;
      TextView tvRetryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryCode == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed.
      return new LoginInputCodeLayoutBinding(rootView);
    }
    // For example, if et_code exists but tv_code_error does not, id is R.id.tv_code_error here and
    // the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

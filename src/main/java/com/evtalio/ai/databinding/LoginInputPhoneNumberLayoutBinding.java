/*
 * Checks that an inflated phone-number layout contains six required child views and wraps its
 * root. The labeled block in bind tries each id in order; the first failed lookup jumps past the
 * return to a NullPointerException naming that id, and only a full pass builds the binding.
 */
package com.evtalio.ai.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalio.ai.R;

public final class LoginInputPhoneNumberLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public LoginInputPhoneNumberLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginInputPhoneNumberLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it holds exactly the id whose view
    // came back null.
    missingId: {
      id = R.id.et_phone_number;
      // findChildViewById searches below the root, not the root itself, so these views may sit at
      // any depth under it.
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_get_code;
      ImageView ivGetCode = ViewBindings.findChildViewById(rootView, id);
      if (ivGetCode == null) {
        break missingId;
      }

      id = R.id.iv_protocol;
      ImageView ivProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ivProtocol == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.tv_phone_error;
      TextView tvPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneError == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // All six ids resolved, in order from et_phone_number to tv_protocol.
      return new LoginInputPhoneNumberLayoutBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers that cannot guarantee the layout should expect it at bind
    // time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Validates a login layout by looking up its code-input, phone-input and logo children by id, then
 * wraps the root view. A missing child stops the checks at that id and throws with its resource
 * name.
 */
package com.evtalio.ai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalio.ai.R;
import com.evtalio.ai.widget.LoginInputCodeLayout;
import com.evtalio.ai.widget.LoginInputPhoneNumberLayout;

public final class LoginLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public LoginLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Order decides the message: input_code is checked first, so if it and iv_logo are both
    // missing, the exception names input_code.
    missingId: {
      id = R.id.input_code;
      // The lookup's type is inferred from the variable, so a view with this id but a different
      // class fails with ClassCastException rather than the missing-id error.
      LoginInputCodeLayout inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.input_phone_number;
      LoginInputPhoneNumberLayout inputPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Reached only after all three children are found.
      return new LoginLayoutBinding(rootView);
    }
    // id holds whichever of the three ids failed, since each is assigned before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the CardView that forms the whole item_address layout, made either by inflating the layout
 * or by wrapping an existing view.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evtalio.ai.R;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  public ItemAddressBinding(@NonNull CardView root) {
    this.root = root;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // Always inflates unattached and adds the view by hand afterward; with attachToRoot true and a
    // null viewGroup, the addView call throws.
    final View view = inflater.inflate(R.layout.item_address, viewGroup, false);
    if (attachToRoot) {
      viewGroup.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView rather than later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root that is not a CardView fails this cast with a ClassCastException.
    return new ItemAddressBinding((CardView) rootView);
  }
}

/*
 * Binds the splash_guide_item layout with plain view binding, with no data binding or rebind
 * cycle. inflate creates the view and then hands it to bind, which confirms that the ivPic child
 * exists before building the object. A missing ivPic makes bind throw instead of returning a
 * partial binding.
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

/**
 * The root element is the LinearLayout of this layout.
 */
public final class SplashGuideItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SplashGuideItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so that bind runs on the new view first. Attachment is
    // then done by hand below.
    View root = inflater.inflate(R.layout.splash_guide_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashGuideItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit: a found child returns from inside, and a missing one
    // breaks out to the error path below.
    missingId: {
      id = R.id.ivPic;
      // The child is looked up only to verify that it exists and is not kept in a field.
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of another type throws ClassCastException.
      return new SplashGuideItemBinding((LinearLayout) rootView);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

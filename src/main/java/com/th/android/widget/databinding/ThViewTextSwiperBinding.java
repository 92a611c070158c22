/*
 * Binds the th_view_text_swiper layout, a ConstraintLayout root with an arrow ImageView, a
 * CircularProgressIndicator and two TextViews. bind checks five children in the order arrow,
 * content, pb, tv, tvTime, setting id before each lookup so the exception after the labelled block
 * names the first one missing. The content LinearLayoutCompat is required but not stored. inflate
 * builds the tree detached, attaches it only when attachToParent is set, and passes it to bind.
 */
package com.th.android.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.th.android.widget.R;

public final class ThViewTextSwiperBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView timeView;

  public ThViewTextSwiperBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull CircularProgressIndicator progressBar, @NonNull TextView titleView,
      @NonNull TextView timeView) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThViewTextSwiperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThViewTextSwiperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater derive layout params from it;
    // the actual attaching happens through addView below.
    View root = inflater.inflate(R.layout.th_view_text_swiper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThViewTextSwiperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // A missing content view stops binding even though no field holds it. For example, a tree
      // that has arrow but no content throws naming R.id.content before pb is looked up.
      id = R.id.content;
      LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.pb;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the four stored children are passed to the
      // constructor in field order.
      return new ThViewTextSwiperBinding((ConstraintLayout) rootView, arrow, progressBar,
          titleView, timeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

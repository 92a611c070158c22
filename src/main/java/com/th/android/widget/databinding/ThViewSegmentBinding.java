/*
 * Binds the th_view_segment layout, a RelativeLayout root with an ImageView indicator and a
 * RadioGroup. bind looks up each required child in order and writes the id being checked into id
 * first. A jump out of the labelled block therefore lets the code after it report exactly which
 * view was absent. inflate builds the tree without attaching it, adds it only when attachToParent
 * is set, and then calls bind.
 */
package com.th.android.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.android.widget.R;

public final class ThViewSegmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final RadioGroup radioGroup;

  public ThViewSegmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView indicator,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThViewSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThViewSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.th_view_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThViewSegmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Because id is reused, a missing RadioGroup reports R.id.rg, while a missing indicator
      // stops earlier and reports R.id.indicator.
      id = R.id.rg;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of a different type fails with a
      // ClassCastException rather than the missing-view message.
      return new ThViewSegmentBinding((RelativeLayout) rootView, indicator, radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

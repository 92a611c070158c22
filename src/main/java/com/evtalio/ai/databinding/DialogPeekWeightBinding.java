/*
 * Holds typed references to the confirm text, close container and weight picker of the
 * dialog_peek_weight layout, whose root is a LinearLayoutCompat. Both inflate overloads end in
 * bind, which looks up each child by id and fails on the first missing one with that id's resource
 * name, so an instance always has all three views present.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalio.ai.R;
import com.evtalio.ai.widget.weight_picker.AppWeightPickerView;

public final class DialogPeekWeightBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final FrameLayout closeContainer;

  @NonNull
  public final AppWeightPickerView pickerView;

  public DialogPeekWeightBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btConfirm, @NonNull FrameLayout closeContainer,
      @NonNull AppWeightPickerView pickerView) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.closeContainer = closeContainer;
    this.pickerView = pickerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogPeekWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPeekWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand afterwards because inflating with attach true would return
    // the parent instead of the layout's own root, and bind must receive that root. When
    // attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.dialog_peek_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btConfirm, then closeContainer, then pickerView among rootView's children; the first
   * absent one stops the search, so only that id is reported.
   */
  @NonNull
  public static DialogPeekWeightBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btConfirm;
      TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.closeContainer;
      FrameLayout closeContainer = ViewBindings.findChildViewById(rootView, id);
      if (closeContainer == null) {
        break missingId;
      }

      id = R.id.pickerView;
      AppWeightPickerView pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new DialogPeekWeightBinding((LinearLayoutCompat) rootView, btConfirm, closeContainer,
          pickerView);
    }
    // id still holds the last id tried. For example, if closeContainer is absent it holds
    // R.id.closeContainer, and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the loading dialog layout. inflate builds the views and hands the root to bind. bind
 * checks that the progress bar and tip text exist before wrapping the root LinearLayout. Only the
 * root is kept as a field.
 */
package com.zaldalor.businessbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldalor.businessbase.R;

public final class BaseCommonLoadingDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BaseCommonLoadingDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCommonLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCommonLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added only when asked, so a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.base_common_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCommonLoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that finds nothing breaks out of the labeled block with id still holding the
    // absent view's ID, so the error names the first missing view.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new BaseCommonLoadingDialogBinding((LinearLayout) rootView);
    }
    // For example, a layout without the tip text produces a message ending in that view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

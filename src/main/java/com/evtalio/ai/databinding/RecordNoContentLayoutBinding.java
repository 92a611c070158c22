/*
 * Wraps an already inflated no-content view tree as a view binding that exposes the root and three
 * background views. bind looks up ten child ids in a fixed order, stops at the first one that is
 * absent and throws a NullPointerException naming it. Only when every id resolves does it build
 * the binding. The two constraint layouts, three images and two texts it finds are checked for
 * presence only and not kept.
 */
package com.evtalio.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalio.ai.R;

public final class RecordNoContentLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View contentBottomBg;

  @NonNull
  public final View contentCenterBg;

  @NonNull
  public final View contentTopBg;

  public RecordNoContentLayoutBinding(@NonNull View rootView, @NonNull View contentBottomBg,
      @NonNull View contentCenterBg, @NonNull View contentTopBg) {
    this.rootView = rootView;
    this.contentBottomBg = contentBottomBg;
    this.contentCenterBg = contentCenterBg;
    this.contentTopBg = contentTopBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordNoContentLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id currently being checked, so after a break it names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path below, so a
    // new required view needs only its own lookup and break.
    missingId: {
      id = R.id.cn_content_root;
      ConstraintLayout cnContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (cnContentRoot == null) {
        break missingId;
      }

      id = R.id.cn_no_content;
      ConstraintLayout cnNoContent = ViewBindings.findChildViewById(rootView, id);
      if (cnNoContent == null) {
        break missingId;
      }

      id = R.id.content_bottom_bg;
      View contentBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (contentBottomBg == null) {
        break missingId;
      }

      id = R.id.content_center_bg;
      View contentCenterBg = ViewBindings.findChildViewById(rootView, id);
      if (contentCenterBg == null) {
        break missingId;
      }

      id = R.id.content_top_bg;
      View contentTopBg = ViewBindings.findChildViewById(rootView, id);
      if (contentTopBg == null) {
        break missingId;
      }

      id = R.id.iv_no_cover;
      ImageView ivNoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivNoCover == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.iv_no_data2;
      ImageView ivNoData2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData2 == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_content;
      TextView tvNoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoContent == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; a layout lacking any of them, for example
      // iv_no_data2, ends in the exception instead of a partial binding.
      return new RecordNoContentLayoutBinding(rootView, contentBottomBg, contentCenterBg,
          contentTopBg);
    }
    // The message gives the full resource name in package:type/entry form, for example
    // "com.evtalio.ai:id/iv_no_data".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

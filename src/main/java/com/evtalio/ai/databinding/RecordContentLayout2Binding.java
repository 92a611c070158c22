/*
 * Wraps the record_content_layout2 view tree in a binding object with nine public view fields,
 * each set once by the constructor. The inflate overloads and bind pass DataBindingUtil's default
 * component to ViewDataBinding, which picks the concrete binding class for this layout id. Callers
 * then reach views through these fields instead of searching by id.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalio.ai.R;

public abstract class RecordContentLayout2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View summaryDivider;

  @NonNull
  public final View healthTagDivider;

  @NonNull
  public final View summaryContentDivider;

  @NonNull
  public final ImageView addMoreTagIcon;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final LinearLayout healthTagLayout;

  @NonNull
  public final TextView analyseText;

  @NonNull
  public final ImageView moreIcon;

  public RecordContentLayout2Binding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, View summaryDivider, View healthTagDivider,
      View summaryContentDivider, ImageView addMoreTagIcon, LinearLayout summaryLayout,
      LinearLayout healthTagLayout, TextView analyseText, ImageView moreIcon) {
    // The 0 tells ViewDataBinding there are no observable local fields to watch, which matches
    // onFieldChange never asking for a rebind.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.summaryDivider = summaryDivider;
    this.healthTagDivider = healthTagDivider;
    this.summaryContentDivider = summaryContentDivider;
    this.addMoreTagIcon = addMoreTagIcon;
    this.summaryLayout = summaryLayout;
    this.healthTagLayout = healthTagLayout;
    this.analyseText = analyseText;
    this.moreIcon = moreIcon;
  }

  @NonNull
  public static RecordContentLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The layout id picks which binding class the library builds, and the cast assumes it is a
    // RecordContentLayout2Binding.
    return ViewDataBinding.<RecordContentLayout2Binding>inflateInternal(inflater, R.layout.record_content_layout2, root, attachToRoot, defaultComponent);
  }

  @NonNull
  public static RecordContentLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Same as the three-argument form with a null root and no attach, so the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<RecordContentLayout2Binding>inflateInternal(inflater, R.layout.record_content_layout2, null, false, defaultComponent);
  }

  public static RecordContentLayout2Binding bind(@NonNull View view) {
    // Does not inflate anything: it builds the binding around a view that already came from
    // record_content_layout2.
    return (RecordContentLayout2Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.record_content_layout2);
  }
}

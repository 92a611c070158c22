/*
 * Typed holder for the history_record_item_layout data-binding layout, giving access to its
 * content layout, its add container, its detail and main icons, and its title and description
 * texts. bind and inflate hand the layout id and the default component to the data binding library
 * and cast the binding it returns, which is the concrete subclass mapped to that id.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalio.ai.R;

public abstract class HistoryRecordItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout addContainer;

  @NonNull
  public final ImageView detailIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments come in the order contentLayout, addContainer, detailIcon, icon, descText,
   * titleText. The subclass passes its slots in exactly this order, so reordering here needs the
   * same change there.
   */
  public HistoryRecordItemLayoutBinding(DataBindingComponent bindingComponent, View root,
      ConstraintLayout contentLayout, FrameLayout addContainer,
      ImageView detailIcon, ImageView icon, TextView descText, TextView titleText) {
    // No observable local fields are tracked.
    super((Object) bindingComponent, root, 0);
    this.contentLayout = contentLayout;
    this.addContainer = addContainer;
    this.detailIcon = detailIcon;
    this.icon = icon;
    this.descText = descText;
    this.titleText = titleText;
  }

  /**
   * Binds an already inflated item view; the view must come from this layout.
   */
  @NonNull
  public static HistoryRecordItemLayoutBinding bind(@NonNull View view) {
    return (HistoryRecordItemLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.history_record_item_layout);
  }

  @NonNull
  public static HistoryRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return (HistoryRecordItemLayoutBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.history_record_item_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root gives layout params; attachToRoot decides whether the item is also added to
   * it.
   */
  @NonNull
  public static HistoryRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (HistoryRecordItemLayoutBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.history_record_item_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

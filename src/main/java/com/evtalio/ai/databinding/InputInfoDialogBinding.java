/*
 * Declares the typed view holder for the input_info_dialog layout: four EditText inputs, two
 * ImageView buttons, two LinearLayout groups and a title TextView. The constructor stores views
 * that a subclass has found. The static methods inflate or bind the layout through the default
 * binding component, so callers get the views as fields instead of looking them up by id.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalio.ai.R;

public abstract class InputInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText sumInput;

  @NonNull
  public final EditText unitInput;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView confirmButton;

  @NonNull
  public final LinearLayout foodLayout;

  @NonNull
  public final LinearLayout ingredientLayout;

  @NonNull
  public final TextView titleView;

  public InputInfoDialogBinding(DataBindingComponent _bindingComponent, View _root,
      EditText contentInput, EditText nameInput, EditText sumInput, EditText unitInput,
      ImageView closeButton, ImageView confirmButton, LinearLayout foodLayout,
      LinearLayout ingredientLayout, TextView titleView) {
    // Zero local fields, so no observable field is watched and no data change triggers a rebind
    // through this base.
    super((Object) _bindingComponent, _root, 0);
    this.contentInput = contentInput;
    this.nameInput = nameInput;
    this.sumInput = sumInput;
    this.unitInput = unitInput;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.foodLayout = foodLayout;
    this.ingredientLayout = ingredientLayout;
    this.titleView = titleView;
  }

  @NonNull
  public static InputInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through: with true the new tree is added to root, and with false root
    // only supplies layout parameters.
    return ViewDataBinding.<InputInfoDialogBinding>inflateInternal(inflater, R.layout.input_info_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InputInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned tree gets no layout parameters from a parent
    // until the caller adds it somewhere.
    return ViewDataBinding.<InputInfoDialogBinding>inflateInternal(inflater, R.layout.input_info_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static InputInfoDialogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (InputInfoDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.input_info_dialog);
  }
}

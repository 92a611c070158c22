/*
 * Gives typed access to customeized_recipes_finish_dialog2 through the data binding library,
 * exposing its single image as imageView. The inflate overloads create a new tree from that
 * layout, attached to a parent or left detached when the parent is null and attachToRoot is false.
 * bind wraps a view already inflated from it. All three use the default binding component.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalio.ai.R;

public abstract class CustomeizedRecipesFinishDialog2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Only stores the image reference after the library base is set up with the component and root;
   * the trailing 0 passed up means no observable fields are tracked.
   */
  public CustomeizedRecipesFinishDialog2Binding(DataBindingComponent _bindingComponent, View _root,
      ImageView imageView) {
    super((Object) _bindingComponent, _root, 0);
    this.imageView = imageView;
  }

  @NonNull
  public static CustomeizedRecipesFinishDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CustomeizedRecipesFinishDialog2Binding>inflateInternal(inflater, R.layout.customeized_recipes_finish_dialog2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomeizedRecipesFinishDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CustomeizedRecipesFinishDialog2Binding>inflateInternal(inflater, R.layout.customeized_recipes_finish_dialog2, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CustomeizedRecipesFinishDialog2Binding bind(@NonNull View view) {
    return (CustomeizedRecipesFinishDialog2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.customeized_recipes_finish_dialog2);
  }
}

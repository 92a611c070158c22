/*
 * The data binding base for the share dialog layout, holding four of its views as fields. inflate
 * and bind both go through ViewDataBinding with the default binding component, which picks the
 * generated binding class from the layout ID.
 */
package com.zaldalor.businessbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldalor.businessbase.R;

public abstract class BaseCommonShareDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMomentsShare;

  @NonNull
  public final ImageView llShareDialogCancel;

  @NonNull
  public final LinearLayout llSaveImage;

  @NonNull
  public final LinearLayout llWxSessionShare;

  public BaseCommonShareDialogBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout cancelContent, LinearLayout shareChannelContent, ImageView saveImage,
      LinearLayout wxSessionShare) {
    // The 0 is the count of observed local fields, so this binding watches no observables.
    super((Object) _bindingComponent, _root, 0);
    // Parameter names differ from field names: llMomentsShare takes the third argument,
    // llSaveImage the fourth, llShareDialogCancel the fifth (the ImageView) and llWxSessionShare
    // the sixth.
    this.llMomentsShare = cancelContent;
    this.llShareDialogCancel = saveImage;
    this.llSaveImage = shareChannelContent;
    this.llWxSessionShare = wxSessionShare;
  }

  @NonNull
  public static BaseCommonShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The root is inflated with no parent and not attached, so the caller must add it to a view
    // tree itself.
    return ViewDataBinding.<BaseCommonShareDialogBinding>inflateInternal(inflater, R.layout.base_common_share_dialog, null, false, component);
  }

  @NonNull
  public static BaseCommonShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // When attachToRoot is true, the inflated layout is added to the given root.
    return ViewDataBinding.<BaseCommonShareDialogBinding>inflateInternal(inflater, R.layout.base_common_share_dialog, root, attachToRoot, component);
  }

  public static BaseCommonShareDialogBinding bind(@NonNull View view) {
    // The layout ID lets the binding registry check that the view came from the share dialog
    // layout and build the matching binding.
    return (BaseCommonShareDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_common_share_dialog);
  }
}

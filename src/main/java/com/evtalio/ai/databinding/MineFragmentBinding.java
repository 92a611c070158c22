/*
 * Holds typed references to the views of the mine_fragment layout. Its static inflate and bind
 * methods go through the data-binding framework with the default component. The concrete subclass
 * supplies only the status bar view. The five item views and the logout text are looked up by id
 * under the root during construction, so each of those ids must exist in the layout for the
 * @NonNull fields to hold real views.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalio.ai.R;
import com.evtalio.ai.widget.MineItemLayout;

/**
 * Data-binding base for R.layout.mine_fragment. contentView is the status bar view, and the 0
 * passed to super means no observable fields are tracked.
 */
@SuppressWarnings("unused")
public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View contentView;

  @NonNull
  public final MineItemLayout itemAbout;

  @NonNull
  public final MineItemLayout itemAccount;

  @NonNull
  public final MineItemLayout itemFeedback;

  @NonNull
  public final MineItemLayout itemSetting;

  @NonNull
  public final MineItemLayout itemUserInfo;

  @NonNull
  public final TextView tvLogout;

  public MineFragmentBinding(DataBindingComponent _bindingComponent, View _root, View contentView) {
    super((Object) _bindingComponent, _root, 0);
    this.contentView = contentView;
    // MineFragmentBindingImpl hands over only the status bar view; the items are found below the
    // root by the ids of MineFragmentBindingImpl.sViewsWithIds.
    this.itemAbout = _root.findViewById(R.id.item_about);
    this.itemAccount = _root.findViewById(R.id.item_account);
    this.itemFeedback = _root.findViewById(R.id.item_feedback);
    this.itemSetting = _root.findViewById(R.id.item_setting);
    this.itemUserInfo = _root.findViewById(R.id.item_user_info);
    this.tvLogout = _root.findViewById(R.id.tv_logout);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates mine_fragment, attaching it to root only when attachToRoot is true,
    // and returns the binding the framework creates for that layout.
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MineFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from mine_fragment, reusing the default component.
    return (MineFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_fragment);
  }
}

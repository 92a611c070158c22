/*
 * Exposes the compose title, the root container and the title bar of the fragment_internal_h5
 * data-binding layout. bind and inflate pass the layout id and the default component to the data
 * binding library. The library returns the concrete subclass registered for that id, which these
 * methods cast to this type.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldalor.businessbase.widget.title.CommonTitleBar;
import com.evtalio.ai.R;

public abstract class FragmentInternalH5Binding extends ViewDataBinding {
  @NonNull
  public final ComposeView dialogStyleTitle;

  @NonNull
  public final LinearLayoutCompat rootContainer;

  @NonNull
  public final CommonTitleBar titleBar;

  public FragmentInternalH5Binding(DataBindingComponent bindingComponent, View root,
      ComposeView dialogStyleTitle, LinearLayoutCompat rootContainer, CommonTitleBar titleBar) {
    // A local field count of 0 means no observable objects are watched for changes.
    super((Object) bindingComponent, root, 0);
    this.dialogStyleTitle = dialogStyleTitle;
    this.rootContainer = rootContainer;
    this.titleBar = titleBar;
  }

  /**
   * Only views inflated from fragment_internal_h5 can be bound; for any other layout the result is
   * not this type and the cast fails.
   */
  public static FragmentInternalH5Binding bind(@NonNull View view) {
    return (FragmentInternalH5Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_internal_h5);
  }

  @NonNull
  public static FragmentInternalH5Binding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentInternalH5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_internal_h5, null,
        false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params; attachToRoot decides whether the tree is also added to
   * it.
   */
  @NonNull
  public static FragmentInternalH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentInternalH5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_internal_h5, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

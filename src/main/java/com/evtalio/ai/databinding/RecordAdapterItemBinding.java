/*
 * Wraps record_adapter_item and exposes its RecordContentLayout as a typed field. Its static
 * inflate and bind methods go through the data-binding framework using the default component.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalio.ai.R;
import com.evtalio.ai.widget.RecordContentLayout;

@SuppressWarnings("unused")
public abstract class RecordAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final RecordContentLayout contentLayout;

  /**
   * contentLayout is supplied by the subclass, and the 0 passed to super means no observable
   * fields are tracked.
   */
  public RecordAdapterItemBinding(DataBindingComponent _bindingComponent, View _root,
      RecordContentLayout contentLayout) {
    super((Object) _bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static RecordAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated item to root only when attachToRoot is true.
    return ViewDataBinding.<RecordAdapterItemBinding>inflateInternal(inflater, R.layout.record_adapter_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return ViewDataBinding.<RecordAdapterItemBinding>inflateInternal(inflater, R.layout.record_adapter_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RecordAdapterItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from record_adapter_item, reusing the default component.
    return (RecordAdapterItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.record_adapter_item);
  }
}

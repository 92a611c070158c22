/*
 * Wraps the record_content_result_item layout, whose only exposed view is contentText. The inflate
 * overloads and bind all hand the default DataBindingUtil component to ViewDataBinding, which
 * builds the binding for this layout id.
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

public abstract class RecordContentResultItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  public RecordContentResultItemBinding(DataBindingComponent _bindingComponent, View _root,
      TextView contentText) {
    // Zero observable local fields: this binding watches nothing for changes.
    super((Object) _bindingComponent, _root, 0);
    this.contentText = contentText;
  }

  @NonNull
  public static RecordContentResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // When attachToRoot is false, root only supplies layout params and the caller attaches the
    // view later.
    return ViewDataBinding.<RecordContentResultItemBinding>inflateInternal(inflater, R.layout.record_content_result_item, root, attachToRoot, defaultComponent);
  }

  @NonNull
  public static RecordContentResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Passes no parent, so the returned view is detached and gets no parent layout params.
    return ViewDataBinding.<RecordContentResultItemBinding>inflateInternal(inflater, R.layout.record_content_result_item, null, false, defaultComponent);
  }

  public static RecordContentResultItemBinding bind(@NonNull View view) {
    // Expects a view inflated from record_content_result_item, and the cast assumes the library
    // returns this type.
    return (RecordContentResultItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.record_content_result_item);
  }
}

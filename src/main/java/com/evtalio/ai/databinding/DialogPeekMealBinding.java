/*
 * Binds the meal picker dialog layout. inflate loads dialog_peek_meal, and bind checks for the
 * confirm text, the close container and a MealPickerView before wrapping them with the
 * LinearLayoutCompat root. Lookups run in that order, and the first missing id ends binding with a
 * NullPointerException that names it.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalio.ai.R;
import com.evtalio.ai.feature.home.component.peek_meal.MealPickerView;

/**
 * 餐次类型选择对话框的布局绑定
 */
public final class DialogPeekMealBinding implements ViewBinding {

    /**
     * Returned by getRoot. It must be a LinearLayoutCompat for bind's cast to succeed.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final FrameLayout closeContainer;

    /**
     * Typed as MealPickerView; a view of a different type under R.id.pickerView makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final MealPickerView pickerView;

    /**
     * Arguments are stored unchanged, in the order bind passes them.
     */
    public DialogPeekMealBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView confirmButton,
            @NonNull FrameLayout closeContainer,
            @NonNull MealPickerView pickerView) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.closeContainer = closeContainer;
        this.pickerView = pickerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPeekMealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPeekMealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching; parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.dialog_peek_meal, parent, false);
        if (attachToParent) {
            // When attachToParent is true, a null parent makes this call throw.
            parent.addView(root);
        }
        // Lookup errors from bind reach the caller of inflate after any attachment has already
        // happened.
        return bind(root);
    }

    @NonNull
    public static DialogPeekMealBinding bind(@NonNull View rootView) {
        // Each required child is checked in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.btConfirm;
            // The confirm view is checked first, so its id is the one reported when several views
            // are missing.
            TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btConfirm == null) {
                break missingId;
            }

            id = R.id.closeContainer;
            FrameLayout closeContainer = ViewBindings.findChildViewById(rootView, id);
            if (closeContainer == null) {
                break missingId;
            }

            id = R.id.pickerView;
            // The third lookup; reached only if the first two succeeded.
            MealPickerView pickerView = ViewBindings.findChildViewById(rootView, id);
            if (pickerView == null) {
                break missingId;
            }

            // Views are passed in constructor order: root, confirm, close container, picker.
            return new DialogPeekMealBinding((LinearLayoutCompat) rootView, btConfirm,
                    closeContainer, pickerView);
        }
        // For example, a missing picker yields "com.evtalio.ai:id/pickerView".
        String missingId = rootView.getResources().getResourceName(id);
        // The message is "Missing required view with ID: " followed by the full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

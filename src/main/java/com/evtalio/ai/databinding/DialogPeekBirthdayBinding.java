/*
 * Binds the birthday picker dialog. inflate loads dialog_peek_birthday, and bind requires the
 * confirm text, the close container and an AppBirthdayPickerView, in that order, before building
 * the object around the LinearLayoutCompat root. Callers show getRoot() and wire listeners through
 * the final fields.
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
import com.evtalio.ai.widget.birthday_picker.AppBirthdayPickerView;

/**
 * Layout binding for the birthday picker dialog.
 * Contains a close area, a confirm button, and a birthday picker.
 */
public final class DialogPeekBirthdayBinding implements ViewBinding {

    /**
     * The root of the inflated layout and the view that getRoot returns.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final FrameLayout closeContainer;

    /**
     * Found under R.id.pickerView. If that id holds another view class, the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final AppBirthdayPickerView pickerView;

    /**
     * Stores the views bind found; no further lookups happen after construction.
     */
    public DialogPeekBirthdayBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView confirmButton,
            @NonNull FrameLayout closeContainer,
            @NonNull AppBirthdayPickerView pickerView) {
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
    public static DialogPeekBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPeekBirthdayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The false argument keeps inflate from attaching, so the optional attach below is the
        // only one.
        View root = inflater.inflate(R.layout.dialog_peek_birthday, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        // bind runs on the new root whether or not it was attached, so both inflate overloads get
        // the same checks.
        return bind(root);
    }

    @NonNull
    public static DialogPeekBirthdayBinding bind(@NonNull View rootView) {
        // Each required child is checked in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.btConfirm;
            // The first failed lookup is reported: if both confirm and picker are missing, the
            // message names btConfirm.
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
            // The last required view; a failure in either earlier lookup skips it.
            AppBirthdayPickerView pickerView = ViewBindings.findChildViewById(rootView, id);
            if (pickerView == null) {
                break missingId;
            }

            // Reached only when all three views exist.
            return new DialogPeekBirthdayBinding((LinearLayoutCompat) rootView, btConfirm,
                    closeContainer, pickerView);
        }
        // The name has the form package:type/entry, e.g. "com.evtalio.ai:id/pickerView".
        String missingId = rootView.getResources().getResourceName(id);
        // The exception propagates to whoever called inflate or bind; nothing here catches it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

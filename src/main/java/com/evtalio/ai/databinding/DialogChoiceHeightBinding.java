/*
 * Binds the height-choice dialog layout. inflate builds the view tree, and bind checks, in order,
 * for the confirm text, the close container and the height picker before wrapping them with the
 * LinearLayoutCompat root. Callers reach the dialog's controls through the final fields and show
 * getRoot(). A layout missing any of the three ids fails at bind time with a NullPointerException.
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
import com.evtalio.ai.widget.height_picker.AppHeightPickerView;

/**
 * Layout binding for the height selection dialog.
 * Contains a close area, a confirm button, and a height picker.
 */
public final class DialogChoiceHeightBinding implements ViewBinding {

    /**
     * The same object that getRoot returns. bind requires the layout root to be a
     * LinearLayoutCompat.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final FrameLayout closeContainer;

    /**
     * Holds the view found under R.id.pickerView. Because that lookup is assigned to this type, a
     * view of a different class makes bind throw ClassCastException.
     */
    @NonNull
    public final AppHeightPickerView pickerView;

    /**
     * Takes the views found by bind; the fields are final and are set only here.
     */
    public DialogChoiceHeightBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView confirmButton,
            @NonNull FrameLayout closeContainer,
            @NonNull AppHeightPickerView pickerView) {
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
    public static DialogChoiceHeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChoiceHeightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used here only for layout parameters; attaching is handled by the check that
        // follows.
        View root = inflater.inflate(R.layout.dialog_choice_height, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, otherwise this call throws.
            parent.addView(root);
        }
        // Binding runs after attachment, so a failed lookup throws with the view already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static DialogChoiceHeightBinding bind(@NonNull View rootView) {
        // Each required child is checked in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.btConfirm;
            // The search starts at rootView's children. The view found under the id btConfirm
            // becomes the confirmButton field.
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
            // The last required lookup; it runs only if the confirm and close lookups succeeded.
            AppHeightPickerView pickerView = ViewBindings.findChildViewById(rootView, id);
            if (pickerView == null) {
                break missingId;
            }

            // All three lookups succeeded; the arguments follow the constructor's parameter order.
            return new DialogChoiceHeightBinding((LinearLayoutCompat) rootView, btConfirm,
                    closeContainer, pickerView);
        }
        // The name has the form package:type/entry, e.g. "com.evtalio.ai:id/pickerView".
        String missingId = rootView.getResources().getResourceName(id);
        // The full message reads, for example, "Missing required view with ID:
        // com.evtalio.ai:id/btConfirm".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the gender-choice dialog layout, which offers female and male image views along with a
 * confirm text and a close container. inflate builds dialog_peek_gender and passes its root to
 * bind. bind finds the four children one after another and throws on the first missing id. No
 * selection state is tracked here; the binding only exposes the views.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalio.ai.R;

/**
 * Instances come from bind or the public constructor; all five fields are final.
 */
public final class DialogPeekGenderBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final FrameLayout closeContainer;

    /**
     * Looked up under R.id.ivFemale; maleIcon comes from R.id.ivMale.
     */
    @NonNull
    public final ImageView femaleIcon;

    @NonNull
    public final ImageView maleIcon;

    /**
     * femaleIcon comes before maleIcon and both are ImageView, so a call with the two swapped
     * still compiles.
     */
    public DialogPeekGenderBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView confirmButton,
            @NonNull FrameLayout closeContainer,
            @NonNull ImageView femaleIcon,
            @NonNull ImageView maleIcon) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.closeContainer = closeContainer;
        this.femaleIcon = femaleIcon;
        this.maleIcon = maleIcon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPeekGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPeekGenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A parent, when given, supplies only layout parameters at this point.
        View root = inflater.inflate(R.layout.dialog_peek_gender, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true and parent is null.
            parent.addView(root);
        }
        // The same bind that is exposed as a static method, so freshly inflated views and existing
        // views get identical checks.
        return bind(root);
    }

    @NonNull
    public static DialogPeekGenderBinding bind(@NonNull View rootView) {
        // Each required child is checked in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.btConfirm;
            // The checks run in the order confirm, close container, female, male.
            TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btConfirm == null) {
                break missingId;
            }

            id = R.id.closeContainer;
            FrameLayout closeContainer = ViewBindings.findChildViewById(rootView, id);
            if (closeContainer == null) {
                break missingId;
            }

            id = R.id.ivFemale;
            // A missing female icon is the one reported, even when the male icon is missing too.
            ImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
            if (ivFemale == null) {
                break missingId;
            }

            id = R.id.ivMale;
            // The final lookup; reached only when the first three views exist.
            ImageView ivMale = ViewBindings.findChildViewById(rootView, id);
            if (ivMale == null) {
                break missingId;
            }

            // The root cast expects a LinearLayoutCompat.
            return new DialogPeekGenderBinding((LinearLayoutCompat) rootView, btConfirm,
                    closeContainer, ivFemale, ivMale);
        }
        // For example, a missing male icon yields "com.evtalio.ai:id/ivMale".
        String missingId = rootView.getResources().getResourceName(id);
        // A failure surfaces as a NullPointerException carrying the resource name of the missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the area-picking dialog layout, which holds three Wheel3DView wheels (province, city and
 * area), a confirm text and a close container. inflate creates the tree from dialog_peek_area and
 * hands it to bind. bind looks up the five children in a fixed order and stops at the first one
 * that is missing. The resulting object only holds references to the views.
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
import com.th.android.widget.wheeldialog.Wheel3DView;

/**
 * Immutable after construction: every field is final and set once from bind's lookups.
 */
public final class DialogPeekAreaBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final FrameLayout closeContainer;

    /**
     * bind finds the area wheel first, then city, then province. That order matters only for which
     * missing id is reported; callers reach each wheel through its field.
     */
    @NonNull
    public final Wheel3DView wheelArea;

    @NonNull
    public final Wheel3DView wheelCity;

    @NonNull
    public final Wheel3DView wheelProvince;

    /**
     * Parameters follow the order in which bind passes them. Swapping two Wheel3DView arguments
     * would still compile but would store the wheels in the wrong fields.
     */
    public DialogPeekAreaBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView confirmButton,
            @NonNull FrameLayout closeContainer,
            @NonNull Wheel3DView wheelArea,
            @NonNull Wheel3DView wheelCity,
            @NonNull Wheel3DView wheelProvince) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.closeContainer = closeContainer;
        this.wheelArea = wheelArea;
        this.wheelCity = wheelCity;
        this.wheelProvince = wheelProvince;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPeekAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPeekAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached, so the parent's layout parameters still apply.
        View root = inflater.inflate(R.layout.dialog_peek_area, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here, before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPeekAreaBinding bind(@NonNull View rootView) {
        // Each required child is checked in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.btConfirm;
            // Checked first, so if several children are missing, the confirm id is the one
            // reported.
            TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btConfirm == null) {
                break missingId;
            }

            id = R.id.closeContainer;
            FrameLayout closeContainer = ViewBindings.findChildViewById(rootView, id);
            if (closeContainer == null) {
                break missingId;
            }

            id = R.id.wheelArea;
            // The wheel ids are checked in the order area, city, province. If both city and
            // province are absent, the message names wheelCity.
            Wheel3DView wheelArea = ViewBindings.findChildViewById(rootView, id);
            if (wheelArea == null) {
                break missingId;
            }

            id = R.id.wheelCity;
            // Reached only when the confirm, close and area lookups all succeeded.
            Wheel3DView wheelCity = ViewBindings.findChildViewById(rootView, id);
            if (wheelCity == null) {
                break missingId;
            }

            id = R.id.wheelProvince;
            // The last lookup; getting past it means all five views are present.
            Wheel3DView wheelProvince = ViewBindings.findChildViewById(rootView, id);
            if (wheelProvince == null) {
                break missingId;
            }

            // The cast needs a LinearLayoutCompat root; any other root type throws
            // ClassCastException instead of the NullPointerException below.
            return new DialogPeekAreaBinding((LinearLayoutCompat) rootView, btConfirm,
                    closeContainer, wheelArea, wheelCity, wheelProvince);
        }
        // For example, a missing city wheel yields "com.evtalio.ai:id/wheelCity".
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, so id belongs to the lookup that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Plain ViewBinding for user_other_login_layout, whose root must be a LinearLayout. inflate calls
 * the layout inflater without attaching and adds the root to parent itself when asked. It then
 * goes through bind, which checks that the iv_wexin child exists before wrapping the root.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalio.ai.R;

public final class UserOtherLoginLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public UserOtherLoginLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static UserOtherLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserOtherLoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view below gives the root the parent's layout params
        // without letting the inflater attach it.
        View root = inflater.inflate(R.layout.user_other_login_layout, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserOtherLoginLayoutBinding bind(@NonNull View rootView) {
        // Only the presence of iv_wexin is checked; that child is not kept in a field.
        if (ViewBindings.findChildViewById(rootView, R.id.iv_wexin) == null) {
            int missingId = R.id.iv_wexin;
            String missingId2 = rootView.getResources().getResourceName(missingId);
            // The message carries the full resource name of the missing id.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
        }
        // Throws ClassCastException if the root is not a LinearLayout.
        return new UserOtherLoginLayoutBinding((LinearLayout) rootView);
    }
}

/*
 * Wraps an inflated meal-habit item view whose root is a ConstraintLayout and gives access to that
 * root. Both inflate overloads create the view from its layout and end in bind, which confirms
 * that the two required text views exist before wrapping the root.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtalio.ai.R;

public final class CustomizedRecipesMealHabitItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public CustomizedRecipesMealHabitItemBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomizedRecipesMealHabitItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomizedRecipesMealHabitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply layout parameters without adding the view yet. The
        // view is attached separately below, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.customized_recipes_meal_habit_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomizedRecipesMealHabitItemBinding bind(@NonNull View rootView) {
        // Each required child is checked in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.tv_type;
            // The lookup searches only the children of rootView. A null result breaks out of the
            // labelled block, which skips the return.
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_type_content;
            TextView tvTypeContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeContent == null) {
                break missingId;
            }

            // Reached only when both lookups succeed. The cast requires rootView to be a
            // ConstraintLayout; any other root type throws ClassCastException.
            return new CustomizedRecipesMealHabitItemBinding((ConstraintLayout) rootView);
        }
        // id still holds the id of the lookup that failed. For example, if only the second view is
        // absent, id is R.id.tv_type_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Exposes the eleven views of home_customized_recipes_step_two_layout as final fields and offers
 * three entry points that produce a bound instance. Both inflate methods inflate that layout
 * through the library with the default binding component and cast the result, while bind wraps a
 * view already inflated from it. The constructor only stores the views handed in by the subclass,
 * and the subclass decides which view fills which field.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalio.ai.R;

public abstract class HomeCustomizedRecipesStepTwoLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View bannerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cnDesc;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cnDescTitle;
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.ImageView ivSwitch;
    @NonNull
    public final LinearLayout llPressAudio;
    @NonNull
    public final LinearLayout llUploadPdf;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGroup;
    @NonNull
    public final TextView tvAudio;
    @NonNull
    public final TextView tvContentNum;
    @NonNull
    public final TextView tvTitleHint;

    public HomeCustomizedRecipesStepTwoLayoutBinding(DataBindingComponent _bindingComponent,
        View _root,
        android.view.View bannerView,
        androidx.constraintlayout.widget.ConstraintLayout cnDesc,
        androidx.constraintlayout.widget.ConstraintLayout cnDescTitle,
        android.widget.EditText etContent,
        android.widget.ImageView ivSwitch,
        LinearLayout llPressAudio,
        LinearLayout llUploadPdf,
        androidx.recyclerview.widget.RecyclerView rvGroup,
        TextView tvAudio,
        TextView tvContentNum,
        TextView tvTitleHint) {
        // The trailing 0 registers no observable fields to watch, which is why the
        // implementation's onFieldChange can return false for everything.
        super((Object) _bindingComponent, _root, 0);
        this.bannerView = bannerView;
        this.cnDesc = cnDesc;
        this.cnDescTitle = cnDescTitle;
        this.etContent = etContent;
        this.ivSwitch = ivSwitch;
        this.llPressAudio = llPressAudio;
        this.llUploadPdf = llUploadPdf;
        this.rvGroup = rvGroup;
        this.tvAudio = tvAudio;
        this.tvContentNum = tvContentNum;
        this.tvTitleHint = tvTitleHint;
    }
    @NonNull
    public static HomeCustomizedRecipesStepTwoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (HomeCustomizedRecipesStepTwoLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_customized_recipes_step_two_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeCustomizedRecipesStepTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return (HomeCustomizedRecipesStepTwoLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_customized_recipes_step_two_layout, null, false, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects a view inflated from home_customized_recipes_step_two_layout. The cast assumes the
     * library returns a binding of this type for that layout id.
     */
    public static HomeCustomizedRecipesStepTwoLayoutBinding bind(@NonNull View view) {
        return (HomeCustomizedRecipesStepTwoLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_customized_recipes_step_two_layout);
    }
}

/*
 * Typed access to seven views of the home_ai_discren_audio_float_window layout: two ImageViews,
 * two LinearLayouts, a LinearLayoutCompat, a FrameLayout and a Lottie LottieAnimationView. The
 * constructor stores the views a subclass hands it in final fields and tracks no observable
 * fields. The static inflate and bind methods get that subclass from ViewDataBinding through the
 * default DataBindingComponent and cast it to this type.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evtalio.ai.R;

public abstract class HomeAiDiscrenAudioFloatWindowBinding extends ViewDataBinding {
    /**
     * Final, set once in the constructor; the same holds for every view field below.
     */
    @NonNull
    public final ImageView ivFirstImage;

    @NonNull
    public final ImageView ivSecondImage;

    /**
     * A LinearLayout, like layoutSecond; layoutIdentifyComplete is the LinearLayoutCompat.
     */
    @NonNull
    public final LinearLayout layoutFirst;

    @NonNull
    public final LinearLayoutCompat layoutIdentifyComplete;

    /**
     * The only FrameLayout among the fields.
     */
    @NonNull
    public final FrameLayout layoutIdentifying;

    @NonNull
    public final LinearLayout layoutSecond;

    /**
     * A LottieAnimationView from the Lottie library, held like the other views.
     */
    @NonNull
    public final LottieAnimationView lottieView;

    public HomeAiDiscrenAudioFloatWindowBinding(DataBindingComponent _bindingComponent, View _root,
            ImageView ivFirstImage, ImageView ivSecondImage, LinearLayout layoutFirst,
            LinearLayoutCompat layoutIdentifyComplete, FrameLayout layoutIdentifying, LinearLayout layoutSecond,
            LottieAnimationView lottieView) {
        // 0 local fields: no observable objects, so no change listeners.
        super((Object) _bindingComponent, _root, 0);
        this.ivFirstImage = ivFirstImage;
        this.ivSecondImage = ivSecondImage;
        this.layoutFirst = layoutFirst;
        this.layoutIdentifyComplete = layoutIdentifyComplete;
        this.layoutIdentifying = layoutIdentifying;
        this.layoutSecond = layoutSecond;
        this.lottieView = lottieView;
    }

    /**
     * Returns the root detached because no parent is given.
     */
    @NonNull
    public static HomeAiDiscrenAudioFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (HomeAiDiscrenAudioFloatWindowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_ai_discren_audio_float_window, null, false, component);
    }

    /**
     * With attachToRoot true the views are added to root; otherwise root only supplies layout
     * params.
     */
    @NonNull
    public static HomeAiDiscrenAudioFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (HomeAiDiscrenAudioFloatWindowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_ai_discren_audio_float_window, root, attachToRoot, component);
    }

    /**
     * Needs the root of a home_ai_discren_audio_float_window tree and wraps the views already in
     * it.
     */
    public static HomeAiDiscrenAudioFloatWindowBinding bind(@NonNull View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (HomeAiDiscrenAudioFloatWindowBinding) ViewDataBinding.bind(component, view, R.layout.home_ai_discren_audio_float_window);
    }
}

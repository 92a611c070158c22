/*
 * Typed access to six views of the home_ai_discern_input_dialog layout: an EditText, a bottom
 * ConstraintLayout, a send TextView, an ImageView and two app views, AIDiscernAudioRecordFloatView
 * and VoiceTouchView. The subclass picks these out of the inflated tree and passes them to the
 * constructor, which stores them in final fields. The static inflate and bind methods reach that
 * subclass through ViewDataBinding using the default DataBindingComponent.
 */
package com.evtalio.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtalio.ai.R;
import com.evtalio.ai.home.AIDiscernAudioRecordFloatView;
import com.evtalio.ai.feature.record.feature.text.VoiceTouchView;

public abstract class HomeAiDiscernInputDialogBinding extends ViewDataBinding {
    /**
     * Taken from the view with id audio_float_view, slot 4 in the subclass's map.
     */
    @NonNull
    public final AIDiscernAudioRecordFloatView audioFloatView;

    /**
     * Taken from the view with id btCommit, slot 3.
     */
    @NonNull
    public final ImageView btCommit;

    /**
     * Taken from the view with id btn_send, slot 6.
     */
    @NonNull
    public final TextView btnSend;

    /**
     * Taken from the view with id cn_bottom, slot 2; the root is a separate ConstraintLayout in
     * slot 0.
     */
    @NonNull
    public final ConstraintLayout cnBottom;

    /**
     * Taken from the view with id et_input, slot 1.
     */
    @NonNull
    public final EditText etInput;

    /**
     * Taken from the view with id voice_touch_view, slot 5.
     */
    @NonNull
    public final VoiceTouchView voiceTouchView;

    public HomeAiDiscernInputDialogBinding(DataBindingComponent _bindingComponent, View _root,
            AIDiscernAudioRecordFloatView audioFloatView, ImageView btCommit, TextView btnSend, ConstraintLayout cnBottom,
            EditText etInput, VoiceTouchView voiceTouchView) {
        // 0 local fields: nothing observable is tracked, so no change listeners are set up.
        super((Object) _bindingComponent, _root, 0);
        this.audioFloatView = audioFloatView;
        this.btCommit = btCommit;
        this.btnSend = btnSend;
        this.cnBottom = cnBottom;
        this.etInput = etInput;
        this.voiceTouchView = voiceTouchView;
    }

    /**
     * The root comes back unattached because no parent is given.
     */
    @NonNull
    public static HomeAiDiscernInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (HomeAiDiscernInputDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_ai_discern_input_dialog, null, false, component);
    }

    /**
     * With attachToRoot true the views join root at once; otherwise root only supplies layout
     * params.
     */
    @NonNull
    public static HomeAiDiscernInputDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (HomeAiDiscernInputDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_ai_discern_input_dialog, root, attachToRoot, component);
    }

    /**
     * Requires the root of a home_ai_discern_input_dialog tree and wraps those existing views.
     */
    public static HomeAiDiscernInputDialogBinding bind(@NonNull View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (HomeAiDiscernInputDialogBinding) ViewDataBinding.bind(component, view, R.layout.home_ai_discern_input_dialog);
    }
}

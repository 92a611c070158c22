/*
 * Concrete binding for home_ai_discern_input_dialog: mapBindings fills a seven-slot array and the
 * constructor hands all six mapped views up to the parent's fields. Unlike the other bindings
 * here, no slot is left only type-checked. The one dirty bit is set when the binding is built and
 * on invalidateAll, and executeBindings clears it without touching any view.
 */
package com.evtalio.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtalio.ai.R;

public class HomeAiDiscernInputDialogBindingImpl extends HomeAiDiscernInputDialogBinding  {

    /**
     * Ids take slots 1 to 6; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_input, 1);
        sViewsWithIds.put(R.id.cn_bottom, 2);
        sViewsWithIds.put(R.id.btCommit, 3);
        sViewsWithIds.put(R.id.audio_float_view, 4);
        sViewsWithIds.put(R.id.voice_touch_view, 5);
        sViewsWithIds.put(R.id.btn_send, 6);
    }

    public HomeAiDiscernInputDialogBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Seven slots: the root plus six ids; a shorter array would overflow at slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private HomeAiDiscernInputDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order rather than slot order, e.g. bindings[4], the
        // audio_float_view, comes first as audioFloatView and bindings[1] is fifth as etInput.
        super(bindingComponent, root
            , (com.evtalio.ai.home.AIDiscernAudioRecordFloatView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.evtalio.ai.feature.record.feature.text.VoiceTouchView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so later bind calls reuse it.
        setRootTag(root);
        // Marks dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs executeBindings on a later frame rather than inside this call.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock keeps a concurrent 64-bit write from being seen half-done.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so changes never dirty this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the bit is all a rebind does, since the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

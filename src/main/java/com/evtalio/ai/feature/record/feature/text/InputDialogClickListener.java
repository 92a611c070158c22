/*
 * Click handler that passes the input dialog binding and two RecordVM instances to submitText,
 * which does the actual work.
 */
package com.evtalio.ai.feature.record.feature.text;

import android.view.View;

import com.evtalio.ai.databinding.HomeAiDiscernInputDialogBinding;
import com.evtalio.ai.home.RecordVM;

public final class InputDialogClickListener implements View.OnClickListener {
    public final HomeAiDiscernInputDialogBinding binding;
    public final RecordVM firstRecordVM;
    public final RecordVM secondRecordVM;

    @Override
    public final void onClick(View v) {
        RecordByTextVoiceFragmentKtKt.submitText(this.binding, this.firstRecordVM, this.secondRecordVM);
    }

    /**
     * The view models are stored in argument order and handed to submitText in that same order, so
     * swapping the arguments swaps their roles.
     */
    public InputDialogClickListener(HomeAiDiscernInputDialogBinding homeAiDiscernInputDialogBinding, RecordVM recordVM, RecordVM recordVM2) {
        this.binding = homeAiDiscernInputDialogBinding;
        this.firstRecordVM = recordVM;
        this.secondRecordVM = recordVM2;
    }
}

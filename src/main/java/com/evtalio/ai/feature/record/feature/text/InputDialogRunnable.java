/*
 * Runs one of two actions on the input dialog, chosen by kind. Kind 0 shows the audio float view
 * in its hint state. Any other value hides the soft keyboard and clears focus from the text field.
 */
package com.evtalio.ai.feature.record.feature.text;

import android.view.View;

import com.evtalio.ai.databinding.HomeAiDiscernInputDialogBinding;

public final class InputDialogRunnable implements Runnable {
    public final int kind;
    public final HomeAiDiscernInputDialogBinding binding;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> {
                this.binding.audioFloatView.setVisibility(View.VISIBLE);
                this.binding.audioFloatView.showHintState();
            }
            default -> {
                // Hide the keyboard and drop focus from the input field.
                View input = this.binding.etInput;
                // The null check skips the keyboard step when the binding holds no etInput view.
                if (input != null) {
                    com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(input);
                    input.clearFocus();
                }
            }
        }
    }

    public InputDialogRunnable(HomeAiDiscernInputDialogBinding homeAiDiscernInputDialogBinding, int i) {
        this.kind = i;
        this.binding = homeAiDiscernInputDialogBinding;
    }
}

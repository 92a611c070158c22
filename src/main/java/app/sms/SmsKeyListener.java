/*
 * Forwards key events from one cell of the SMS code input to
 * SmsInputView.Companion.handleKeyEvent, along with that cell, its owning view and its index. The
 * returned boolean tells Android whether the event was consumed.
 */
package app.sms;

import android.view.KeyEvent;
import android.view.View;

import com.evtalio.ai.widget.smsinput.ItemView;
import com.evtalio.ai.widget.smsinput.SmsInputView;

public final class SmsKeyListener implements View.OnKeyListener {
    public final int index;
    public final ItemView itemView;
    public final SmsInputView smsInputView;

    public SmsKeyListener(ItemView itemView, SmsInputView smsInputView, int i) {
        this.itemView = itemView;
        this.smsInputView = smsInputView;
        this.index = i;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        return SmsInputView.Companion.handleKeyEvent(this.itemView, this.smsInputView, this.index, i, keyEvent);
    }
}

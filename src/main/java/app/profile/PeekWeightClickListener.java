/*
 * Handles the two buttons of the weight picker dialog: action 0 passes the picker's current value
 * to the dialog's callback, if set, then closes the dialog, and any other action code only closes
 * it.
 */
package app.profile;

import android.view.View;

import com.evtalio.ai.feature.profile.UserInfoUpdater;
import com.evtalio.ai.feature.profile.view.peek_weight.PeekWeightDialog;

public final class PeekWeightClickListener implements View.OnClickListener {
    public final int action;
    public final PeekWeightDialog dialog;

    public PeekWeightClickListener(PeekWeightDialog peekWeightDialog, int i) {
        this.action = i;
        this.dialog = peekWeightDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PeekWeightDialog peekWeightDialog = this.dialog;
                UserInfoUpdater userInfoUpdater = peekWeightDialog.getCallback();
                // A missing callback is skipped, and the dialog is dismissed either way.
                if (userInfoUpdater != null) {
                    userInfoUpdater.invoke(peekWeightDialog.getWeightPicker().getValue());
                }
                peekWeightDialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}

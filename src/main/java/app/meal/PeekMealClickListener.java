/*
 * Handles the two buttons of the meal picker dialog, with the action code fixed at construction.
 * Action 0 logs the click, passes the picker's current value to the dialog's callback when one is
 * set, then closes the dialog. Any other code only closes it.
 */
package app.meal;

import android.view.View;

import app.webconfig.WebConfigHolder;

import com.evtalio.ai.feature.home.CallbackForwarder;
import com.evtalio.ai.feature.home.component.peek_meal.PeekMealDialog;

public final class PeekMealClickListener implements View.OnClickListener {
    public final int action;
    public final PeekMealDialog dialog;

    public PeekMealClickListener(PeekMealDialog peekMealDialog, int i) {
        this.action = i;
        this.dialog = peekMealDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int i = PeekMealDialog.$stable;
                PeekMealDialog peekMealDialog = this.dialog;
                WebConfigHolder.config.log("onConfirmPeek: " + view);
                CallbackForwarder callbackForwarder = peekMealDialog.getPermissionChecker();
                // The callback is optional; without it the dialog still closes.
                if (callbackForwarder != null) {
                    callbackForwarder.invoke(peekMealDialog.getBinding().pickerView.getValue());
                }
                peekMealDialog.dismiss();
                return;
            default:
                int i2 = PeekMealDialog.$stable;
                this.dialog.dismiss();
                return;
        }
    }
}

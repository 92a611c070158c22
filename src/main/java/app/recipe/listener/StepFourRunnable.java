/*
 * Runs one of two step-four actions as a Runnable, chosen by the kind given at construction.
 */
package app.recipe.listener;

import com.evtalio.ai.widget.CustomizedRecipesStepFourLayout;

public final class StepFourRunnable implements Runnable {
    public final int kind;
    public final CustomizedRecipesStepFourLayout layout;

    public StepFourRunnable(CustomizedRecipesStepFourLayout layout, int i) {
        super();
        this.kind = i;
        this.layout = layout;
    }

    @Override
    public final void run() {
        // Kind 0 only shows the tip; any other kind calls showTipAndSchedule.
        switch (kind) {
            case 0:
                CustomizedRecipesStepFourLayout.showTip(this.layout);
                return;
        }
        CustomizedRecipesStepFourLayout.showTipAndSchedule(this.layout);
    }
}

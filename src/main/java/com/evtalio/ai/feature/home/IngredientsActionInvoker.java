package com.evtalio.ai.feature.home;

public final class IngredientsActionInvoker
    implements id.a_2
{
    public final int caseIndex;
    public final IngredientsStateActions actions;

    public IngredientsActionInvoker(IngredientsStateActions actions, int caseIndex) {
        this.caseIndex = caseIndex;
        this.actions = actions;
    }

    @Override
    public final Object invoke() {
        // Index 0 hides the take-photo dialog and index 1 shows it. Any other index runs the
        // check-ingredients click instead.
        switch (caseIndex) {
            case 0: {
                actions.getShowOrHideTakePhotoDialog().invoke(Boolean.FALSE);
                return vc.p.a;
            }
            case 1: {
                actions.getShowOrHideTakePhotoDialog().invoke(Boolean.TRUE);
                return vc.p.a;
            }
            default: {
                actions.getOnCheckIngredientsClick().invoke();
                return vc.p.a;
            }
        }
    }
}

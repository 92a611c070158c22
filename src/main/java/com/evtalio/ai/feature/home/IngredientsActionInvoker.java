/*
 * Maps a fixed caseIndex to one of three ingredient actions. Index 0 passes false and index 1
 * passes true to the function from getShowOrHideTakePhotoDialog. Any other index runs
 * getOnCheckIngredientsClick.
 */
package com.evtalio.ai.feature.home;

public final class IngredientsActionInvoker
    implements kotlin.jvm.functions.Function0
{
    public final int caseIndex;
    public final IngredientsStateActions actions;

    public IngredientsActionInvoker(IngredientsStateActions actions, int caseIndex) {
        this.caseIndex = caseIndex;
        this.actions = actions;
    }

    @Override
    public final Object invoke() {
        // The getters are read on every invoke rather than at construction, so whichever functions
        // actions holds at click time are the ones used.
        switch (caseIndex) {
            case 0: {
                actions.getShowOrHideTakePhotoDialog().invoke(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                actions.getShowOrHideTakePhotoDialog().invoke(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                actions.getOnCheckIngredientsClick().invoke();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

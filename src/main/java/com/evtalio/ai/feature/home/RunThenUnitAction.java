package com.evtalio.ai.feature.home;

public final class RunThenUnitAction
    implements kotlin.jvm.functions.Function0
{
    public final int caseIndex;
    public final kotlin.jvm.functions.Function0 action;

    public RunThenUnitAction(int caseIndex, kotlin.jvm.functions.Function0 action) {
        this.caseIndex = caseIndex;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every caseIndex runs the wrapped action and returns kotlin.Unit.INSTANCE, so the index never changes
        // behaviour.
        switch (caseIndex) {
            case 0: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

package com.evtalio.ai.feature.home;

public final class RunThenUnitAction
    implements id.a_2
{
    public final int caseIndex;
    public final id.a_2 action;

    public RunThenUnitAction(int caseIndex, id.a_2 action) {
        this.caseIndex = caseIndex;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every caseIndex runs the wrapped action and returns vc.p.a, so the index never changes
        // behaviour.
        switch (caseIndex) {
            case 0: {
                action.invoke();
                return vc.p.a;
            }
            default: {
                action.invoke();
                return vc.p.a;
            }
        }
    }
}

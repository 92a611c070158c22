package com.evtalio.ai.feature.home;

import androidx.compose.runtime.MutableState;

public final class MutableStateSetterAction
    implements id.a_2
{
    public final int caseIndex;
    public final MutableState state;

    public MutableStateSetterAction(MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Only caseIndex 0 sets the state to TRUE. Every other index, including unknown ones, sets
        // it to FALSE.
        switch (caseIndex) {
            case 0: {
                state.setValue(Boolean.TRUE);
                return vc.p.a;
            }
            case 1: {
                state.setValue(Boolean.FALSE);
                return vc.p.a;
            }
            case 2: {
                state.setValue(Boolean.FALSE);
                return vc.p.a;
            }
            default: {
                state.setValue(Boolean.FALSE);
                return vc.p.a;
            }
        }
    }
}

/*
 * When invoked, writes one Boolean into a Compose MutableState, with the value chosen by
 * caseIndex. Only index 0 writes true.
 */
package com.evtalio.ai.feature.home;

import androidx.compose.runtime.MutableState;

public final class MutableStateSetterAction
    implements kotlin.jvm.functions.Function0
{
    public final int caseIndex;
    public final MutableState state;

    public MutableStateSetterAction(MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Indices 1 and 2 and every other value write false, so caseIndex 7 behaves the same as 1.
        // Writing to the state lets Compose recompose any composables that read it.
        switch (caseIndex) {
            case 0: {
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

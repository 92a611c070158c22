/*
 * Resets four Compose states in one call: first and third become false, second is cleared to null,
 * fourth becomes true, and Unit is returned.
 */
package com.evtalio.ai.feature.record;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecordDialogReset implements Function0 {
    public final int index;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;
    public final MutableState fourth;

    public RecordDialogReset(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, int index) {
        this.index = index;
        first = mutableState;
        second = mutableState2;
        third = mutableState3;
        fourth = mutableState4;
    }

    @Override
    public final Object invoke() {
        // Both branches write the same values, so the index does not change the outcome.
        switch (index) {
        case 0:
            first.setValue(Boolean.FALSE);
            second.setValue(null);
            third.setValue(Boolean.FALSE);
            // Fourth is the only state set to true; callers must pass the states in this order, or
            // the wrong one is switched on.
            fourth.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        default:
            this.first.setValue(Boolean.FALSE);
            second.setValue(null);
            third.setValue(Boolean.FALSE);
            fourth.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
    }
}

/*
 * Resets three Compose states on invoke and returns Unit; the index decides which state is cleared
 * to null while the other two become false.
 */
package com.evtalio.ai.feature.record;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecordStateReset implements Function0 {
    public final int index;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;

    public RecordStateReset(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int index) {
        this.index = index;
        first = mutableState;
        second = mutableState2;
        third = mutableState3;
    }

    @Override
    public final Object invoke() {
        // Index 0 nulls second; every other index nulls third instead and sets second to false, so
        // callers must match the order of the states to the index.
        switch (index) {
        case 0:
            first.setValue(Boolean.FALSE);
            second.setValue(null);
            third.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        default:
            first.setValue(Boolean.FALSE);
            second.setValue(Boolean.FALSE);
            third.setValue(null);
            return Unit.INSTANCE;
        }
    }
}

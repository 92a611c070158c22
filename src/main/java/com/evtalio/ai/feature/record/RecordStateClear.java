/*
 * Clears a pair of Compose states on invoke and returns Unit; the index decides which of the two
 * is set to false and which to null.
 */
package com.evtalio.ai.feature.record;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecordStateClear implements Function0<Unit> {
    public final int index;
    public final MutableState first;
    public final MutableState second;

    public RecordStateClear(MutableState mutableState, MutableState mutableState2, int index) {
        this.index = index;
        first = mutableState;
        second = mutableState2;
    }

    @Override
    public final Unit invoke() {
        // Indexes 0 and 1 set first to false and second to null; index 2 and any other index swap
        // this, so first becomes null and second false.
        switch (index) {
        case 0:
            first.setValue(Boolean.FALSE);
            second.setValue(null);
            return Unit.INSTANCE;
        case 1:
            first.setValue(Boolean.FALSE);
            second.setValue(null);
            return Unit.INSTANCE;
        case 2:
            first.setValue(null);
            second.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        default:
            first.setValue(null);
            second.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
    }
}

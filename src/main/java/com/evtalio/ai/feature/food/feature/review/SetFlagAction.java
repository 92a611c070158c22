/*
 * Writes a fixed Boolean into the shared MutableState each time it runs. Two instances over the
 * same state, one of each kind, therefore move it in opposite directions.
 */
package com.evtalio.ai.feature.food.feature.review;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Sets the flag to true for kind 0, to false otherwise
public final class SetFlagAction implements Function0 {
    public final int kind;
    public final MutableState flag;

    public SetFlagAction(MutableState flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Boolean val = Boolean.TRUE; 	//true
                flag.setValue(val);
                break;
            }
            // default falls into case 1, so kinds such as 2 or -1 also write false.
            default:
            case 1: {
                Boolean val = Boolean.FALSE; 	//false
                flag.setValue(val);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

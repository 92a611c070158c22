/*
 * An action over a Boolean MutableState. Mode 1 flips the stored value, while mode 0 and every
 * other mode set it to false.
 */
package com.evtalio.ai.feature.user;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagResetAction implements Function0 {
    public final /* synthetic */ int mode;
    public final MutableState state;

    public FlagResetAction(MutableState mutableState, int i) {
        this.mode = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState = this.state;
                // Reads, negates and writes back the value, so true becomes false and false
                // becomes true. If the state holds null, unboxing throws NullPointerException.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}

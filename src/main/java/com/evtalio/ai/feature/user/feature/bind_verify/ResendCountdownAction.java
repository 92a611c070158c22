/*
 * Callback that sets a Compose integer state to 60 and returns Unit, restarting the resend
 * countdown that reads that state. SendSmsAction creates it as the action to run after an SMS is
 * sent.
 */
package com.evtalio.ai.feature.user.feature.bind_verify;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResendCountdownAction implements Function0 {
    public final int mode;
    public final MutableIntState countdown;

    public ResendCountdownAction(MutableIntState countdown, int mode) {
        this.mode = mode;
        this.countdown = countdown;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableIntState state = this.countdown;
        // SendSmsAction passes mode 0 from its bind path and mode 1 from its login path; both
        // branches store 60.
        switch (this.mode) {
            case 0: {
                // restart the resend countdown
                state.setIntValue(60);
                break;
            }
            default: {
                state.setIntValue(60);
                break;
            }
        }
        return unit;
    }
}

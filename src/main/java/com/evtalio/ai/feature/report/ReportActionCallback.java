package com.evtalio.ai.feature.report;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Wraps a target as a no-argument Kotlin function that returns Unit. For kinds 0 and 1 the target
 * is a Function0 and gets invoked; for any other kind it is a MutableState and gets set to false.
 */
public final class ReportActionCallback implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }

    /**
     * The target's type must match kind, because invoke casts it without checking.
     */
    public ReportActionCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}

/*
 * Runs two actions in turn, first and then second, and returns Unit. Every mode value, including
 * unexpected ones, takes this same path, so mode has no effect on the outcome.
 */
package com.evtalio.ai.feature.user;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PairInvokeAction implements Function0 {
    public final Function0 first;
    public final /* synthetic */ int mode;
    public final Function0 second;

    public PairInvokeAction(Function0 function0, Function0 function02, int i) {
        this.mode = i;
        this.first = function0;
        this.second = function02;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // There is no try block, so if first throws, second never runs and the exception
                // reaches the caller.
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 1:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 2:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 3:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            default:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
        }
    }
}

/*
 * Zero-argument callback that, when invoked, passes the int it captured to a one-argument
 * callback.
 */
package com.evtalio.ai.feature.home.component.simple_analysis_result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final /* synthetic */ class IntCallbackAction implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Function1 callback;
    public final /* synthetic */ int value;

    /**
     * Parameters arrive as value, kind, callback.
     */
    public /* synthetic */ IntCallbackAction(int i, int i2, Function1 function1) {
        this.kind = i2;
        this.callback = function1;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Function1 function1 = this.callback;
        int i2 = this.value;
        // Every kind takes the same path: the callback receives the value boxed as an Integer, and
        // its result is dropped in favour of Unit.
        switch (i) {
            case 0:
                function1.invoke(Integer.valueOf(i2));
                return Unit.INSTANCE;
            default:
                function1.invoke(Integer.valueOf(i2));
                return Unit.INSTANCE;
        }
    }
}

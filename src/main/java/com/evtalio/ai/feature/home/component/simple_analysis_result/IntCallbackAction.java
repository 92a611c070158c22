package com.evtalio.ai.feature.home.component.simple_analysis_result;

import id.NodeFactory;
import id.k;

import vc.p;

/**
 * Calls the callback with a fixed int value.
 */
public final /* synthetic */ class IntCallbackAction implements NodeFactory {
    public final /* synthetic */ int kind;
    public final /* synthetic */ k callback;
    public final /* synthetic */ int value;

    /**
     * The first argument is the value and the second is kind.
     */
    public /* synthetic */ IntCallbackAction(int i, int i2, k function1) {
        this.kind = i2;
        this.callback = function1;
        this.value = i;
    }

    @Override // id.NodeFactory
    public final Object invoke() {
        int i = this.kind;
        k function1 = this.callback;
        int i2 = this.value;
        // Both branches pass the boxed value to the callback, so kind does not change what
        // happens.
        switch (i) {
            case 0:
                function1.invoke(Integer.valueOf(i2));
                return p.a;
            default:
                function1.invoke(Integer.valueOf(i2));
                return p.a;
        }
    }
}

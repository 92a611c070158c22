package com.evtalio.ai.feature.report;

import androidx.compose.runtime.MutableState;

import function.NodeFactory;

import kotlinTypes.Unit;

/**
 * Kinds 0 and 1 both run the target as a NodeFactory; any other kind sets the target MutableState
 * to false.
 */
public final class ReportActionCallback implements NodeFactory {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((NodeFactory) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                ((NodeFactory) this.target).invoke();
                return Unit.INSTANCE;
            default:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }

    /**
     * A target of the wrong type for its kind throws ClassCastException on invoke.
     */
    public ReportActionCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}

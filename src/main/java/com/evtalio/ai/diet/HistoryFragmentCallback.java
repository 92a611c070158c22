/*
 * Adapts a HistoryFragmentOld to a Kotlin Function1 so that one class can serve as three different
 * callbacks. kind 0 passes a response to applyFirstPage, kind 1 to applyNextPage, and any other
 * kind treats the argument as a LoginStatueEvent for onLoginStatusChanged.
 */
package com.evtalio.ai.diet;

import com.zaldalor.businessbase.event.LoginStatueEvent;
import com.evtalio.ai.data.AnalysisHistoryRecordResponse;

public final class HistoryFragmentCallback implements kotlin.jvm.functions.Function1 {
    // Selects which fragment callback invoke() forwards to.
    public final int kind;
    public final HistoryFragmentOld fragment;

    public HistoryFragmentCallback(HistoryFragmentOld historyFragmentOld, int i) {
        this.kind = i;
        this.fragment = historyFragmentOld;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must match the type the chosen branch casts to, or invoke throws ClassCastException.
        switch (this.kind) {
            case 0:
                this.fragment.applyFirstPage((AnalysisHistoryRecordResponse) obj);
                break;
            case 1:
                this.fragment.applyNextPage((AnalysisHistoryRecordResponse) obj);
                break;
            default:
                this.fragment.onLoginStatusChanged((LoginStatueEvent) obj);
        }
        // Returns Unit because the Kotlin caller expects a function with no result.
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * One-argument function bound to the record view model; its fixed index chooses between switching
 * pages and the analysis-success callback.
 */
package com.evtalio.ai.feature.record;

import com.evtalio.ai.feature.food.IFoodApi;
import com.evtalio.ai.home.RecordVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * index 0、1 切换页面，其余为分析成功回调
 */
public final class RecordPageSwitcher implements Function1 {
    public final int index;
    public final RecordVM recordVM;

    public RecordPageSwitcher(int index, RecordVM recordVM) {
        this.index = index;
        this.recordVM = recordVM;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
        case 0:
            // The argument must be an Integer here and a SimpleAnalysis in the default branch; any
            // other type throws ClassCastException.
            recordVM.switchPage((Integer) obj);
            return Unit.INSTANCE;
        case 1:
            recordVM.switchPage((Integer) obj);
            return Unit.INSTANCE;
        default:
            RecordVM.analysisSuccessCallback(recordVM, (IFoodApi.SimpleAnalysis) obj);
            return Unit.INSTANCE;
        }
    }
}

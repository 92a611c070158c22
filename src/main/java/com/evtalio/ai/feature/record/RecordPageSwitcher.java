package com.evtalio.ai.feature.record;

import com.evtalio.ai.feature.food.IFoodApi;
import com.evtalio.ai.home.RecordVM;

import core.UnitValue;
import id.OneArgFunction;

/**
 * index 0、1 切换页面，其余为分析成功回调
 */
public final class RecordPageSwitcher implements OneArgFunction {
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
            recordVM.switchPage((Integer) obj);
            return UnitValue.VALUE;
        case 1:
            recordVM.switchPage((Integer) obj);
            return UnitValue.VALUE;
        default:
            return RecordVM.analysisSuccessCallback(recordVM, (IFoodApi.SimpleAnalysis) obj);
        }
    }
}

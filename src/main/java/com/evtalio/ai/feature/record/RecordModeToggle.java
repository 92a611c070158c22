/*
 * Function object bound to the record view model; its fixed index chooses between toggling the
 * recognition mode and running the analysis-failure callback.
 */
package com.evtalio.ai.feature.record;

import com.evtalio.ai.base.BaseUtilKt;
import com.evtalio.ai.home.RecordVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * index 0 切换识别模式，切到拍照识别时给出提示；其余为分析失败回调
 */
public final class RecordModeToggle implements Function0 {
    public final int index;
    public final RecordVM viewModel;

    public RecordModeToggle(int index, RecordVM viewModel) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (index) {
        case 0:
            RecordVM viewModel = this.viewModel;
            viewModel.switchMode();
            // The mode is read after switchMode so the check sees the new value; a null mode shows
            // no toast.
            Integer num = (Integer) viewModel.getMode().getValue();
            if (num != null && num.intValue() == 2) {
                BaseUtilKt.showToast("一拍即识，配料真相");
            }
            return Unit.INSTANCE;
        default:
            RecordVM.analysisFailureCallback(this.viewModel);
            return Unit.INSTANCE;
        }
    }
}

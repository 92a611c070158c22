package com.evtalio.ai.feature.record;

import com.evtalio.ai.home.RecordVM;

import core.UnitValue;
import id.NoArgFunction;
import id.OneArgFunction;

public final class RecordCloseHandler implements NoArgFunction {
    public final int index;
    public final RecordVM viewModel;
    public final OneArgFunction closePage;

    public RecordCloseHandler(RecordVM viewModel, OneArgFunction closePage, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.closePage = closePage;
    }

    @Override
    public final Object invoke() {
        switch (index) {
        case 0:
            RecordVM viewModel = this.viewModel;
            viewModel.handleClose();
            OneArgFunction closePage = this.closePage;
            Boolean bool = Boolean.FALSE;
            closePage.invoke(bool);
            return UnitValue.VALUE;
        default:
            RecordVM viewModel2 = this.viewModel;
            viewModel2.handleClose();
            OneArgFunction closePage2 = this.closePage;
            Boolean bool2 = Boolean.FALSE;
            closePage2.invoke(bool2);
            return UnitValue.VALUE;
        }
    }
}

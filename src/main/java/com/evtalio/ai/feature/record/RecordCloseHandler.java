/*
 * Close action for the record screen: on invoke it asks the view model to handle closing, then
 * calls the page-close callback with false, and returns Unit.
 */
package com.evtalio.ai.feature.record;

import com.evtalio.ai.home.RecordVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RecordCloseHandler implements Function0 {
    public final int index;
    public final RecordVM viewModel;
    public final Function1 closePage;

    public RecordCloseHandler(RecordVM viewModel, Function1 closePage, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.closePage = closePage;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same steps, so every index gives the same result.
        switch (index) {
        case 0:
            RecordVM viewModel = this.viewModel;
            viewModel.handleClose();
            Function1 closePage = this.closePage;
            Boolean bool = Boolean.FALSE;
            // The callback runs only after handleClose has returned, so it always follows the view
            // model's own close handling.
            closePage.invoke(bool);
            return Unit.INSTANCE;
        default:
            RecordVM viewModel2 = this.viewModel;
            viewModel2.handleClose();
            Function1 closePage2 = this.closePage;
            Boolean bool2 = Boolean.FALSE;
            closePage2.invoke(bool2);
            return Unit.INSTANCE;
        }
    }
}

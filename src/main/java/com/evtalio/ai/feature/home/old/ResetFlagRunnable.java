/*
 * An RxJava Action that clears the polling flag of one HomeVMOld when run. Index 0 and every other
 * caseIndex set that flag to false, so the index chosen at construction does not change the
 * result.
 */
package com.evtalio.ai.feature.home.old;

public final class ResetFlagRunnable implements io.reactivex.rxjava3.functions.Action {
    public final int caseIndex;

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0:
                homeVM.getPollingFlag().setValue(false);
                break;
            default:
                homeVM.getPollingFlag().setValue(false);
                break;
        }
    }

    public final HomeVMOld homeVM;

    public ResetFlagRunnable(HomeVMOld homeVM, int caseIndex) {
        this.caseIndex = caseIndex;
        this.homeVM = homeVM;

    }
}

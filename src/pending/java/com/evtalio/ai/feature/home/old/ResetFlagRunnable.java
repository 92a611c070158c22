package com.evtalio.ai.feature.home.old;

/**
 * Running this always sets homeVM.pollingFlag to false, whatever caseIndex holds.
 */
public final class ResetFlagRunnable implements mc.a_2 {
    public final int caseIndex;

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0:
                homeVM.pollingFlag.setValue(false);
                break;
            default:
                homeVM.pollingFlag.setValue(false);
                break;
        }
    }

    public final HomeVMOld homeVM;

    public ResetFlagRunnable(HomeVMOld homeVM, int caseIndex) {
        this.caseIndex = caseIndex;
        this.homeVM = homeVM;

    }
}

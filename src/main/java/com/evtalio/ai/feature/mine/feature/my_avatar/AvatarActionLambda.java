/*
 * Wraps an AppSettingsOpener as a no-argument callback whose behavior is fixed by a case index.
 * Some indices reset the opener's resultState to null, the rest open settings, and every call
 * returns Unit.
 */
package com.evtalio.ai.feature.mine.feature.my_avatar;

import com.th.android.widget.AppSettingsOpener;

import kotlin.Unit;

public final class AvatarActionLambda implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final AppSettingsOpener target;

    public AvatarActionLambda(AppSettingsOpener target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Even variants clear the target's state, all others call its action.
        switch (this.caseIndex) {
            case 0:
            case 2:
            case 4:
            case 6:
                this.target.resultState.setValue(null);
                break;
            // Any index not listed above lands here, including negatives and values above 6.
            default:
                this.target.openSettings();
                break;
        }
        return Unit.INSTANCE;
    }
}

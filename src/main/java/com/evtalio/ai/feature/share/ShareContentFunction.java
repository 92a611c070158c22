/*
 * Restart callback that redraws one of two dialogs that each take three actions. Kind 0 calls
 * ShareDialog and any other kind calls SplashAgreePrivacyDialog, each with the three stored
 * actions in the order given.
 */
package com.evtalio.ai.feature.share;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;



import com.evtalio.ai.splash.SplashAgreePrivacyDialogKtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ShareContentFunction implements Function2 {
    public final int kind;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // ORing the stored flags with 1 and passing them through updateChangedFlags gives
                // Compose the flags it expects when this callback calls the composable again.
                ShareViewKt.ShareDialog(this.firstAction, this.secondAction, this.thirdAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                SplashAgreePrivacyDialogKtKt.SplashAgreePrivacyDialog(this.firstAction, this.secondAction, this.thirdAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The changed flags come first and the kind second, followed by the three actions in the order
     * they are passed to the dialog.
     */
    public ShareContentFunction(int i, int i2, Function0 function0, Function0 function02, Function0 function03) {
        this.kind = i2;
        this.changed = i;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
    }
}

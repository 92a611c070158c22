package com.evtalio.ai.feature.user;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;

import com.evtalio.ai.feature.food_history.ScreenContentDispatcher;
import com.evtalio.ai.feature.share.ShareDialogContent;

import kotlin.jvm.functions.Function0;

public abstract class PrivacyDialogKt {
    public static final void PrivacyDialog(Function0 onDismiss, Function0 onConfirm, Composer composer, int i) {
        int i2;
        boolean z;
        Composer composerStartRestartGroup = composer.startRestartGroup(796910460);
        // Bits under mask 6 hold onDismiss's change state, 4 for changed and 2 for same. It is
        // computed here only when the caller left those bits at 0.
        if ((i & 6) == 0) {
            i2 = (composerStartRestartGroup.changedInstance(onDismiss) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Bits under mask 48 hold onConfirm's change state, 32 for changed and 16 for same.
        if ((i & 48) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onConfirm) ? 32 : 16;
        }
        // (i2 & 19) == 18 means both arguments are known unchanged and no force bit is set, so the
        // body is skipped.
        if (composerStartRestartGroup.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(796910460, i2, -1, "com.evtalio.ai.feature.user.PrivacyDialog (PrivacyDialog.kt:50)");
            }
            Color.Companion companion = Color.Companion;
            // Both colors are transparent, so the sheet itself paints no color and only the
            // content shows.
            long contentColor = companion.getTransparent_0d7_KjU();
            long containerColor = companion.getTransparent_0d7_KjU();
            // z is true only when onDismiss changed, which forces a new dismiss wrapper.
            if ((i2 & 14) == 4) {
                z = true;
            } else {
                z = false;
            }
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (z || objRememberedValue == Composer.Companion.getEmpty()) {
                // Mode 1 of LoginGuardAction invokes onDismiss with no login check.
                objRememberedValue = new LoginGuardAction(1, onDismiss);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            Function0 dismissRequest = (Function0) objRememberedValue;
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1756897370, true, new ShareDialogContent(onDismiss, onConfirm, 1), composerStartRestartGroup, 54);
            ModalBottomSheetKt.ModalBottomSheet_YbuCTN8(dismissRequest, null, null, 0.0F, false, null, containerColor, contentColor, 0.0F, 0L, null, null, null, content, composerStartRestartGroup, 14155776, 3078, 6974);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Re-runs PrivacyDialog with the same arguments when this scope is invalidated.
            scopeUpdateScopeEndRestartGroup.updateScope(new ScreenContentDispatcher(onDismiss, onConfirm, i, 3));
        }
    }
}

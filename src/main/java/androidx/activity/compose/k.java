/*
 * Re-invokes one of fifteen composables chosen by the int fixed at construction, passing the
 * captured int either as changed flags or, in case 1, as data. Cases 0 and 2 through 13, plus
 * default, follow one pattern: the incoming boxed int is unboxed and ignored, and the target gets
 * the captured flags with bit 0 set, run through updateChangedFlags. Case 1 differs because it
 * acts as a content lambda that decides for itself whether to run its body.
 */
package androidx.activity.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose.IngredientsAnalysingDialogKt;
import app.ui.empty.MessageEmptyViewKt;
import com.evtalio.ai.feature.home.component.brief_info.BriefInfoKtKt;
import com.evtalio.ai.feature.mine.MineFragmentKtKt;
import com.evtalio.ai.feature.order.PagePayResultKt;
import com.evtalio.ai.feature.record.component.camera_mask.CameraMaskKtKt;
import com.evtalio.ai.feature.record.feature.text.RecordByTextVoiceFragmentKtKt;
import com.evtalio.ai.feature.store.StoreFragmentKtKt;
import kotlin.jvm.functions.Function2;
import ui.safearea.AppSafeAreaKt;
import kotlin.Unit;
import web.WebViewKt;

/**
 * Restarts one of several screen composables, selected by {@link #a}.
 */
public final class k implements Function2 {
    public final int a;
    /**
     * Used as changed flags in every case except 1, where it goes to IngredientsAnalyzingView as
     * that call's first argument and the call gets 0 for its own flags.
     */
    public final int b;

    public k(int changed, int classId) {
        this.a = classId;
        this.b = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.a) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                ReportDrawnKt.ReportDrawn(composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // With incoming flags such as 2, 6 or 10, intValue & 3 is 2, so the first argument
                // is false and the composer may choose to skip. If those two bits are 0, 1 or 3,
                // the argument is true and the body runs. Bit 0 of the incoming flags is passed as
                // the second argument.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The start and end calls each check isTraceInProgress, so an event is only
                    // ever started and ended while tracing is active.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1073239134, intValue, -1, "com.evtalio.ai.feature.ingredients.IngredientsAnalyzingDialog.<anonymous> (IngredientsAnalysisingDialog.kt:32)");
                    }
                    IngredientsAnalysingDialogKt.IngredientsAnalyzingView(this.b, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When the composer declines to execute, the group is skipped and the content
                    // emitted earlier stays in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2:
                ((Integer) changedArg).intValue();
                BriefInfoKtKt.BriefInfoAnalyzing((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) changedArg).intValue();
                MineFragmentKtKt.MinePage((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) changedArg).intValue();
                PagePayResultKt.Paying((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) changedArg).intValue();
                CameraMaskKtKt.CameraMask((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) changedArg).intValue();
                RecordByTextVoiceFragmentKtKt.RecordByTextVoiceFragmentPage((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            case 7:
                ((Integer) changedArg).intValue();
                StoreFragmentKtKt.StorePage((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            case 8:
                ((Integer) changedArg).intValue();
                StoreFragmentKtKt.Empty((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            case 9:
                ((Integer) changedArg).intValue();
                MessageEmptyViewKt.MessageEmptyView((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            case 10:
                ((Integer) changedArg).intValue();
                WebViewKt.WebView((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            case 11:
                ((Integer) changedArg).intValue();
                AppSafeAreaKt.AppNavigationBar((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            case 12:
                ((Integer) changedArg).intValue();
                AppSafeAreaKt.AppStatusBar((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            case 13:
                ((Integer) changedArg).intValue();
                AppSafeAreaKt.TransferStatusBar((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            // Reached for 14 and for every other value, including negative ones, so any unlisted
            // id renders TransStatusBar.
            default:
                ((Integer) changedArg).intValue();
                AppSafeAreaKt.TransStatusBar((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
        }
    }
}

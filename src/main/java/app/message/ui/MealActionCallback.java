package app.message.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.feature.confirm.MiscUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda body selected by {@link #kind}; kind 12 is the receiving bubble shown before
 * the reply's avatar is known (ReceivingView with an empty avatar url).
 */
public final class MealActionCallback implements Function2 {
    public final int kind;

    public MealActionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Only a value of 2 in the low two bits lets the composer skip; bit 0 forces the body.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1877893194, intValue, -1, "com.evtalio.ai.feature.chat.component.receiving.ComposableSingletons$ReceivingKt.lambda-2.<anonymous> (Receiving.kt:42)");
            }
            MiscUtils.INSTANCE.ReceivingView("", composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Top-level Compose content for the second and third steps of profile completion. When invoked, it
 * checks the changed flags and either skips the group or builds a remembered CompleteStepContent
 * lambda from the captured user info and activity. That lambda is rendered inside AppSafeArea.
 * Variant 0 serves CompleteStep2Activity and any other variant serves CompleteStep3Activity. Trace
 * start and end markers are written only while a trace is in progress.
 */
package com.evtalio.ai.feature.user.feature.complete;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.zaldalor.businessbase.data.bean.UserInfo;
import com.evtalio.ai.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.safearea.AppSafeAreaKt;

public final class StepScreenLambda implements Function2 {
    public final int variant;
    public final UserInfo userInfo;
    public final BaseActivity activity;

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer;
        int n2;
        Unit unit = Unit.INSTANCE;
        BaseActivity baseActivity = this.activity;
        UserInfo info = this.userInfo;
        switch (this.variant) {
            default: {
                composer = (Composer) object;
                n2 = (Integer) object2;
                // The first argument is true unless the low two bits of the flags equal 2. The
                // composer uses it and bit 1 to decide whether to run the body or skip to the end
                // of the group.
                if (composer.shouldExecute((n2 & 3) != 2, n2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-732474695, n2, -1, "com.evtalio.ai.feature.user.feature.complete.CompleteStep3Activity.onCreate.<anonymous> (CompleteStep3Activity.kt:49)");
                    }
                    // The activity must be a CompleteStep3Activity for this variant, or the cast
                    // throws ClassCastException.
                    Function2 function2 = ComposableLambdaKt.rememberComposableLambda(2003257469, true, new CompleteStepContent(0, info, (CompleteStep3Activity) baseActivity), composer, 54);
                    AppSafeAreaKt.AppSafeArea(null, null, null, null, function2, composer, 24576, 15);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 0: {
                composer = (Composer) object;
                n2 = (Integer) object2;
                if (composer.shouldExecute((n2 & 3) != 2, n2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(108733593, n2, -1, "com.evtalio.ai.feature.user.feature.complete.CompleteStep2Activity.onCreate.<anonymous> (CompleteStep2Activity.kt:61)");
                    }
                    // Here the activity must be a CompleteStep2Activity, and the content lambda is
                    // built with its own first argument, 2.
                    Function2 function2 = ComposableLambdaKt.rememberComposableLambda(-1450501539, true, new CompleteStepContent(2, info, (CompleteStep2Activity) baseActivity), composer, 54);
                    AppSafeAreaKt.AppSafeArea(null, null, null, null, function2, composer, 24576, 15);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves the previously composed content of this group in place.
                    composer.skipToGroupEnd();
                }
            }
        }
        return unit;
    }

    /**
     * The last argument selects the variant: 0 for the step 2 screen, anything else for step 3.
     */
    public StepScreenLambda(UserInfo userInfo, BaseActivity baseActivity, int n2) {
        this.variant = n2;
        this.userInfo = userInfo;
        this.activity = baseActivity;
    }
}

/*
 * Composable content for the role-choice fragment. When it is not skipped, it lays out the
 * safe-area wrapper and places ChoiceRoleContent for the fragment inside it.
 */
package com.evtalio.ai.feature.ai_partner_choice.feature.choice_role;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import ui.safearea.AppSafeAreaKt;

import kotlin.Unit;

public final class ChoiceRoleContentLambda implements kotlin.jvm.functions.Function2 {
    public final ChoiceRoleFragment fragment;

    public ChoiceRoleContentLambda(ChoiceRoleFragment choiceRoleFragment) {
        this.fragment = choiceRoleFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = (Integer) obj2;
        // Work is skipped only when the low two bits are exactly 2, which means nothing changed
        // and no forced run was requested.
        if (!composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1033553137, iIntValue, -1, "com.evtalio.ai.feature.ai_partner_choice.feature.choice_role.ChoiceRoleFragment.onViewCreated.<anonymous> (ChoiceRoleFragment.kt:42)");
            }
            // The first four arguments are null, with a mask of 15 giving one bit to each. The
            // content lambda wrapper is remembered under a fixed key, so it survives
            // recompositions and only its block is updated.
            AppSafeAreaKt.AppSafeArea(null, null, null, null, ComposableLambdaKt.rememberComposableLambda(1342482131, true, new ChoiceRoleContent(this.fragment), composer, 54), composer, 24576, 15);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

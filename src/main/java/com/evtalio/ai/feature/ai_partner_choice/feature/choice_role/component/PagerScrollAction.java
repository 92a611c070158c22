/*
 * Builds a zero-argument callback that scrolls a pager in a coroutine, but only when canScroll is
 * true. If canScroll is false, it does nothing and returns Unit. The mode chooses which of two
 * suspend bodies runs, and both receive the same pager state.
 */
package com.evtalio.ai.feature.ai_partner_choice.feature.choice_role.component;

import androidx.compose.foundation.pager.PagerState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PagerScrollAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final boolean canScroll;
    public final CoroutineScope scope;
    public final PagerState pagerState;

    public PagerScrollAction(boolean z, CoroutineScope coroutineScope, PagerState pagerState, int i) {
        this.mode = i;
        this.canScroll = z;
        this.scope = coroutineScope;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        // Mode 0 runs the first body, and any other mode value runs the second.
        switch (this.mode) {
            case 0:
                if (canScroll) {
                    // The launch call returns at once and the scroll runs later on the scope, so
                    // invoke never waits for the scroll to finish.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectRoleViewKt$SelectAiRoleView$1$1$3$2$1$1(pagerState, null));
                }
                return Unit.INSTANCE;
            default:
                if (canScroll) {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectRoleViewKt$SelectAiRoleView$1$1$3$3$1$1(pagerState, null));
                }
                return Unit.INSTANCE;
        }
    }
}

package com.evtalio.ai.feature.ai_partner_choice.feature.choice_role.component;

import androidx.compose.foundation.pager.PagerState;

import kotlinx.coroutines.w;
import kotlinx.coroutines.y_2;

import vc.p;

/**
 * Action that starts a pager coroutine in scope only when canScroll is true, and otherwise does
 * nothing. Mode picks which of the two coroutine bodies is launched.
 */
public final class PagerScrollAction implements id.a_2 {
    public final int mode;
    public final boolean canScroll;
    public final w scope;
    public final PagerState pagerState;

    public PagerScrollAction(boolean z, w coroutineScope, PagerState pagerState, int i) {
        this.mode = i;
        this.canScroll = z;
        this.scope = coroutineScope;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                if (canScroll) {
                    // The launch does not wait, so invoke returns before the pager has moved.
                    y_2.v(scope, null, null, new SelectRoleViewKt$SelectAiRoleView$1$1$3$2$1$1(pagerState, null), 3);
                }
                return p.a;
            default:
                if (canScroll) {
                    y_2.v(scope, null, null, new SelectRoleViewKt$SelectAiRoleView$1$1$3$3$1$1(pagerState, null), 3);
                }
                return p.a;
        }
    }
}

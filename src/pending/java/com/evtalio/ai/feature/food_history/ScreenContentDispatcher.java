/*
 * Re-calls one of six composables, passing the two stored Function0 callbacks unchanged, the
 * Composer it receives and changedFlags with bit 0 set. Kinds 0 to 4 map to emptyView, PaySuccess,
 * ShareView, PrivacyDialog and DualAction, and every other kind reaches ActionPanel.
 */
package com.evtalio.ai.feature.food_history;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.evtalio.ai.feature.order.PagePayResultKt;
import com.evtalio.ai.feature.user.PrivacyDialogKt;

import com.evtalio.ai.feature.share.ShareViewKt;

import panels.ActionPanelKt;

import widgets.DualActionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart lambdas for composables that take two callbacks, picked by kind
public final class ScreenContentDispatcher implements Function2 {
    public final int kind;
    public final Function0 content;
    public final Function0 content2;
    public final int changedFlags;

    public ScreenContentDispatcher(Function0 content, Function0 content2, int changedFlags, int kind) {
        super();
        this.kind = kind;
        this.content = content;
        this.content2 = content2;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object o2) {
        switch (kind) {
            case 0: {
                Composer c = (Composer)p1;
                // The Integer argument is only unboxed and its value is never used, so the restart
                // relies on the flags captured at construction.
                Integer value = (Integer)o2;
                value.intValue();
                // Setting bit 0 turns, for example, 6 into 7 before updateChangedFlags adjusts it;
                // if changedFlags is already odd, the OR leaves it unchanged.
                int fl = RecomposeScopeImplKt.updateChangedFlags(changedFlags|1);
                // content is always the first argument and content2 the second, so swapping them
                // at construction swaps their roles inside the callee.
                FoodHistoryPageKt.emptyView(content, content2, c, fl);
                break;
            }
            case 1: {
                Composer c = (Composer)p1;
                Integer value = (Integer)o2;
                value.intValue();
                int fl = RecomposeScopeImplKt.updateChangedFlags(changedFlags|1);
                PagePayResultKt.PaySuccess(content, content2, c, fl);
                break;
            }
            case 2: {
                Composer c = (Composer)p1;
                ((Integer)o2).intValue();
                int fl = RecomposeScopeImplKt.updateChangedFlags(changedFlags|1);
                ShareViewKt.ShareView(content, content2, c, fl);
                break;
            }
            case 3: {
                Composer c = (Composer)p1;
                Integer value = (Integer)o2;
                value.intValue();
                int fl = RecomposeScopeImplKt.updateChangedFlags(changedFlags|1);
                PrivacyDialogKt.PrivacyDialog(content, content2, c, fl);
                break;
            }
            case 4: {
                Composer c = (Composer)p1;
                Integer value = (Integer)o2;
                value.intValue();
                int fl = RecomposeScopeImplKt.updateChangedFlags(changedFlags|1);
                DualActionKt.DualAction(content, content2, c, fl);
                break;
            }
            // default catches kind 5 and any other value outside 0 to 4, including negative
            // values, and shows ActionPanel.
            default: {
                Composer c = (Composer)p1;
                Integer value = (Integer)o2;
                value.intValue();
                int fl = RecomposeScopeImplKt.updateChangedFlags(changedFlags|1);
                ActionPanelKt.ActionPanel(content, content2, c, fl);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Re-runs one of five composables, chosen by kind, when Compose invokes this with a Composer. Each
 * of them takes a label string and a no-argument callback. invoke sets bit 0 of the stored changed
 * mask and passes it through updateChangedFlags, unboxes and drops the passed int, then calls the
 * target with label, action, the Composer and the mask. Kinds 0 to 3 pick the default loading
 * dialog, the brief info item, the avatar view and the avatar option. Any other value picks the
 * habit choice list.
 */
package com.evtalio.ai.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.evtalio.ai.feature.home.component.brief_info.BriefInfoKt;
import com.evtalio.ai.feature.mine.feature.my_avatar.MyAvatarComposables2;

import k7.HabitChoiceListKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class LabeledComposable implements Function2 {
    public final int kind;
    public final String label;
    public final kotlin.jvm.functions.Function0 action;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                // Bit 0 forces the target to recompose instead of skipping, and the same mask rule
                // holds in every branch.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                kotlin.jvm.functions.Function0 action = this.action;
                String str = this.label;
                BlockLoadingDialogs.DefaultLoadingDialog(str, action, composer, changedFlags);
                break;
            }
            case 1: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                kotlin.jvm.functions.Function0 action = this.action;
                ((Number) changedArg).intValue();
                BriefInfoKt.BriefInfoItem(this.label, action, (Composer) composerArg, changedFlags);
                break;
            }
            case 2: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                kotlin.jvm.functions.Function0 action = this.action;
                ((Number) changedArg).intValue();
                MyAvatarComposables2.MyAvatarView(this.label, action, (Composer) composerArg, changedFlags);
                break;
            }
            case 3: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                kotlin.jvm.functions.Function0 action = this.action;
                ((Number) changedArg).intValue();
                MyAvatarComposables2.MyAvatarOption(this.label, action, (Composer) composerArg, changedFlags);
                break;
            }
            // Any kind outside 0 to 3, negative values included, lands here.
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                kotlin.jvm.functions.Function0 action = this.action;
                ((Number) changedArg).intValue();
                HabitChoiceListKt.HabitChoiceList(this.label, action, (Composer) composerArg, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * All four fields are final, so one instance always calls the same target with the same label
     * and callback.
     */
    public LabeledComposable(String str, kotlin.jvm.functions.Function0 action, int changed, int kind) {
        this.kind = kind;
        this.label = str;
        this.action = action;
        this.changed = changed;
    }
}

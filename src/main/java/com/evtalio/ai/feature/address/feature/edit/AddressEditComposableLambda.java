/*
 * Wraps a label, hint and trailing action into a Compose Function2. It draws the address item
 * label when kind is 0 and the profile label for any other kind. The composer comes from the first
 * argument, and the second argument is ignored in favour of the stored $changed. The call always
 * returns Unit.
 */
package com.evtalio.ai.feature.address.feature.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.evtalio.ai.feature.profile.MyProfileViewsKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class AddressEditComposableLambda implements Function2 {
    // 0 renders the address label, anything else the profile label
    public final int kind;
    public final int $changed;
    public final String $hint;
    public final String $label;
    public final kotlin.jvm.functions.Function0 $trailingAction;

    public AddressEditComposableLambda(String label, String hint, kotlin.jvm.functions.Function0 trailingAction, int changed, int kind) {
        this.kind = kind;
        this.$label = label;
        this.$hint = hint;
        this.$trailingAction = trailingAction;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                // Setting the low bit of $changed before updateChangedFlags marks the call as
                // forced, so the label recomposes instead of being skipped. The profile branch
                // below does the same.
                AddressEditInputsKt.AddressItemLabel(this.$label, this.$hint, this.$trailingAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                break;
            default:
                MyProfileViewsKt.ProfileLabel(this.$label, this.$hint, this.$trailingAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}

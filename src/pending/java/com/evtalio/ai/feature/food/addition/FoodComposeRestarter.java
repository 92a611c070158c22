/*
 * Re-invokes one of two composables when Compose restarts a scope, using the arguments captured at
 * the first call. Each constructor fixes $kind: the AdditionInfo constructor selects itemView (0),
 * and the Modifier constructor selects LabeledButton (1). The two kinds share fields, so $payload,
 * $content, $changed and $xfade$changed mean different things depending on which constructor ran.
 * Keep both constructors and both switch branches in step when changing either signature.
 */
package com.evtalio.ai.feature.food.addition;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import components.LabeledButtonKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Function;
import kotlin.Unit;

public final class FoodComposeRestarter implements Function2 {
    public final int $changed;
    public final Function $content;
    public final int $count;
    public final boolean $enabled;
    public final int $kind;
    public final String $label;
    public final Object $payload;
    public final int $xfade$changed;

    /**
     * For LabeledButton, i2 is stored in $changed and passed on as a plain argument, while i3 is
     * stored in $xfade$changed and carries the changed flags.
     */
    public FoodComposeRestarter(boolean z, Modifier modifier, int i, int i2, String str, Function0 nodeFactory, int i3) {
        this.$kind = 1;
        this.$enabled = z;
        this.$payload = modifier;
        this.$count = i;
        this.$changed = i2;
        this.$label = str;
        this.$content = nodeFactory;
        this.$xfade$changed = i3;
    }

    /**
     * For itemView, i2 is stored in $changed and carries the changed flags, while i3 is stored in
     * $xfade$changed and passed unchanged as the last argument.
     */
    public FoodComposeRestarter(String str, int i, boolean z, AdditionInfo additionInfo, Function1 function1, int i2, int i3) {
        this.$kind = 0;
        this.$label = str;
        this.$count = i;
        this.$enabled = z;
        this.$payload = additionInfo;
        this.$content = function1;
        this.$changed = i2;
        this.$xfade$changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing in 1 sets the force bit, so the restarted itemView recomposes instead of
                // skipping. For example, $changed 4 becomes 5 before updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                AdditionComposables.itemView(this.$label, this.$count, this.$enabled, (AdditionInfo) this.$payload, (Function1) this.$content, composer, updateChangedFlags, this.$xfade$changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // This kind keeps its flags in $xfade$changed, so they are read from there, and
                // the |1 forces recomposition in the same way.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$xfade$changed | 1);
                String str = this.$label;
                Function0 nodeFactory = (Function0) this.$content;
                LabeledButtonKt.LabeledButton(this.$enabled, (Modifier) this.$payload, this.$count, this.$changed, str, nodeFactory, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Restart callback for two small composables that each take a label and a value string. Mode 0
 * redraws ItemLabel from the edit screen, and any other mode redraws HomeTopV1.
 */
package com.evtalio.ai.feature.ai_partner_choice.feature.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.evtalio.ai.feature.home.component.home_top_v1.HomeTopV1Kt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class TextContentLambda implements Function2 {
    public final int mode; public final String label; public final String value; public final int changed;

    /**
     * The arguments are stored in a different order than they are passed: i is the change flags
     * and i2 is the mode.
     */
    public TextContentLambda(int i, String str, String str2, int i2) {
        this.mode = i2;
        this.label = str;
        this.value = str2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer;
        $composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags;
        String label = this.label;
        String value = this.value;
        switch (mode) {
            case 0: {
                // OR-ing 1 into changed forces the restarted call to run instead of skipping.
                flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                EditAiRoleFragmentKt.ItemLabel(label, value, $composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                HomeTopV1Kt.HomeTopV1(label, value, $composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}

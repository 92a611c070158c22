/*
 * Restart callback for two text-input composables, each given a value, a label, two line limits
 * and a change handler. The constructor that is used sets the mode: the KeyboardOptions
 * constructor sets mode 0 and restarts ItemInput, and the Modifier constructor sets mode 1 and
 * restarts TextInput. Both forward the stored defaults mask unchanged and force the call by
 * setting the lowest change bit.
 */
package com.evtalio.ai.feature.ai_partner_choice.feature.edit;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import app.compose2.EditFoodCommonComponentKt;

import kotlin.Unit;

public final class TextFieldLambda implements Function2 {
    public final int mode;
    /**
     * Holds KeyboardOptions in mode 0 and a Modifier in mode 1. The cast in invoke relies on the
     * mode its constructor set, so the two must stay paired.
     */
    public final Object modifierOrOptions;
    public final String value;
    public final String label;
    public final int minLines;
    public final int maxLines;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final int changed;
    /**
     * Passed back to the composable exactly as stored, while changed goes through
     * updateChangedFlags first.
     */
    public final int defaults;

    /**
     * Parameter order is value, label, two line limits, options, handler, then i3 and i4, which
     * become changed and defaults.
     */
    public TextFieldLambda(String str, String str2, int i, int i2, KeyboardOptions keyboardOptions, kotlin.jvm.functions.Function1 function1, int i3, int i4) {
        this.mode = 0;
        this.value = str;
        this.label = str2;
        this.minLines = i;
        this.maxLines = i2;
        this.modifierOrOptions = keyboardOptions;
        this.onValueChange = function1;
        this.changed = i3;
        this.defaults = i4;
    }

    public TextFieldLambda(Modifier modifier, String str, String str2, int i, int i2, kotlin.jvm.functions.Function1 function1, int i3, int i4) {
        this.mode = 1;
        this.modifierOrOptions = modifier;
        this.value = str;
        this.label = str2;
        this.minLines = i;
        this.maxLines = i2;
        this.onValueChange = function1;
        this.changed = i3;
        this.defaults = i4;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (mode) {
            case 0:
                Composer $composer = (Composer) composer;
                ((Integer) flags).getClass();
                String value = this.value;
                String label = this.label;
                int minLines = this.minLines;
                int maxLines = this.maxLines;
                // A null KeyboardOptions casts without error and reaches ItemInput as null, which
                // is what the edit screen's own ItemInput calls pass.
                KeyboardOptions options = (KeyboardOptions) this.modifierOrOptions;
                kotlin.jvm.functions.Function1 onValueChange = this.onValueChange;
                // For example, a stored changed of 384 becomes 385 after OR-ing in 1, and
                // updateChangedFlags then adjusts it before ItemInput runs.
                EditAiRoleFragmentKt.ItemInput(value, label, minLines, maxLines, options, onValueChange, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer $composer2 = (Composer) composer;
                ((Integer) flags).getClass();
                EditFoodCommonComponentKt.TextInput(
                        (Modifier)this.modifierOrOptions,
                        this.value,
                        this.label,
                        this.minLines,
                        this.maxLines,
                        this.onValueChange,
                        $composer2,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.defaults
                );
                return Unit.INSTANCE;
        }
    }
}

/*
 * Draws the outlined container behind a Material 3 text field for five different inputs, chosen by
 * kind and all sharing one interaction source. Each branch follows the same Compose restart shape:
 * decode the changed bitmask and skip to the group end when the composer allows. Otherwise it
 * builds a TextFieldColors and calls OutlinedTextFieldDefaults.Container between guarded trace
 * calls. Branches 0 and 2 set the two colours after the null argument to white and a fixed colour,
 * and 1, 3 and the default set them transparent. Branches 0 to 2 draw a 10 dp rounded, 1 dp
 * outline, while 3 and the default pass no shape and zero thickness.
 */
package com.evtalio.ai.feature.address.feature.edit;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class OutlinedInputFieldLambda implements Function2 {
    // selects which text field container this lambda draws
    public final int kind;
    /**
     * Passed unchanged to Container in every branch, so the drawn container follows the focus
     * state of whichever field owns this source.
     */
    public final MutableInteractionSource $interactionSource;

    public OutlinedInputFieldLambda(MutableInteractionSource mutableInteractionSource, int kind) {
        this.kind = kind;
        this.$interactionSource = mutableInteractionSource;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                // Unboxing the second argument throws NullPointerException if it is null. With
                // changed = 2, (2 & 3) != 2 is false, so the composer may skip; with changed = 0
                // or 3 the test is true and the body runs.
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Tracing runs only while a trace is recording, and the end call below is
                    // guarded by the same check so start and end are issued together.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1901942891, changed, -1, "com.evtalio.ai.feature.address.feature.edit.AddressItemInput.<anonymous>.<anonymous>.<anonymous> (AddressEditActivity.kt:303)");
                    }
                    OutlinedTextFieldDefaults defaults = OutlinedTextFieldDefaults.INSTANCE;
                    // Only the two colours after the null argument are set here, white and a fixed
                    // colour; every other colour slot is passed as 0L.
                    TextFieldColors colors = defaults.colors_0hiis_0(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null,
                            Color.Companion.getWhite_0d7_KjU(), ColorKt.Color(4282729797L), 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, composer, 0, 432, 0, 0, 3072, 2147477503, 4095);
                    Modifier.Companion companion = Modifier.Companion;
                    // The 10 dp corner radius is shared with kinds 1 and 2.
                    RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(10));
                    // This single value of 1 feeds both the focused and the unfocused border
                    // thickness, so gaining focus does not change the outline width.
                    float f = 1;
                    // Enabled is true and isError is false, so the container is always drawn in
                    // its enabled, non-error state.
                    defaults.Container_4EFweAY(true, false, this.$interactionSource, companion, colors, shape, Dp.constructor_impl(f), Dp.constructor_impl(f), composer, 114822582, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Even when skipping, the composer must be moved past this group so that the
                    // groups after it stay aligned.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same steps as kind 0, but both set colours are transparent instead of white and the
            // fixed colour.
            case 1:
                int changed2 = (Integer) changedArg;
                if (composer.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2140581988, changed2, -1, "com.evtalio.ai.feature.ai_partner_choice.feature.edit.ItemInput.<anonymous>.<anonymous>.<anonymous> (EditAiRoleFragment.kt:316)");
                    }
                    OutlinedTextFieldDefaults defaults2 = OutlinedTextFieldDefaults.INSTANCE;
                    Color.Companion companion2 = Color.Companion;
                    TextFieldColors colors2 = defaults2.colors_0hiis_0(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null,
                            companion2.getTransparent_0d7_KjU(), companion2.getTransparent_0d7_KjU(), 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, composer, 0, 432, 0, 0, 3072, 2147477503, 4095);
                    Modifier.Companion companion3 = Modifier.Companion;
                    RoundedCornerShape shape2 = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(10));
                    float f2 = 1;
                    defaults2.Container_4EFweAY(true, false, this.$interactionSource, companion3, colors2, shape2, Dp.constructor_impl(f2), Dp.constructor_impl(f2), composer, 114822582, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Draws exactly what kind 0 draws, with the same colours, shape and thickness; only
            // the trace key and traced location differ.
            case 2:
                int changed3 = (Integer) changedArg;
                if (composer.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-949343466, changed3, -1, "com.evtalio.ai.feature.food.addition.DescInput.<anonymous>.<anonymous> (FoodUserHabitActivity.kt:356)");
                    }
                    OutlinedTextFieldDefaults defaults3 = OutlinedTextFieldDefaults.INSTANCE;
                    TextFieldColors colors3 = defaults3.colors_0hiis_0(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null,
                            Color.Companion.getWhite_0d7_KjU(), ColorKt.Color(4282729797L), 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, composer, 0, 432, 0, 0, 3072, 2147477503, 4095);
                    Modifier.Companion companion4 = Modifier.Companion;
                    RoundedCornerShape shape3 = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(10));
                    float f3 = 1;
                    defaults3.Container_4EFweAY(true, false, this.$interactionSource, companion4, colors3, shape3, Dp.constructor_impl(f3), Dp.constructor_impl(f3), composer, 114822582, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Uses transparent colours like kind 1, but passes no shape and gives both states zero
            // thickness.
            case 3:
                int changed4 = (Integer) changedArg;
                if (composer.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1575274723, changed4, -1, "com.evtalio.ai.feature.user.view.PhoneInput.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PhoneInput.kt:79)");
                    }
                    OutlinedTextFieldDefaults defaults4 = OutlinedTextFieldDefaults.INSTANCE;
                    Color.Companion companion5 = Color.Companion;
                    TextFieldColors colors4 = defaults4.colors_0hiis_0(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null,
                            companion5.getTransparent_0d7_KjU(), companion5.getTransparent_0d7_KjU(), 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, composer, 0, 432, 0, 0, 3072, 2147477503, 4095);
                    Modifier.Companion companion6 = Modifier.Companion;
                    // 0 dp is used for both thicknesses, so the outline has no width whether or
                    // not the field is focused.
                    float f4 = 0;
                    defaults4.Container_4EFweAY(true, false, this.$interactionSource, companion6, colors4, null, Dp.constructor_impl(f4), Dp.constructor_impl(f4), composer, 114822582, 32);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any kind outside 0 to 3, including negative values, lands here.
            default:
                int changed5 = (Integer) changedArg;
                if (composer.shouldExecute((changed5 & 3) != 2, changed5 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-313891557, changed5, -1, "com.evtalio.ai.feature.food.component.edit_food_common.TextInput.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditFoodCommonComponent.kt:205)");
                    }
                    OutlinedTextFieldDefaults defaults5 = OutlinedTextFieldDefaults.INSTANCE;
                    Color.Companion companion7 = Color.Companion;
                    TextFieldColors colors5 = defaults5.colors_0hiis_0(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null,
                            companion7.getTransparent_0d7_KjU(), companion7.getTransparent_0d7_KjU(), 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, composer, 0, 432, 0, 0, 3072, 2147477503, 4095);
                    float f5 = 0;
                    // Unlike kind 3, the modifier argument is null as well as the shape, and the
                    // thickness stays 0 dp in both states.
                    defaults5.Container_4EFweAY(true, false, this.$interactionSource, null, colors5, null, Dp.constructor_impl(f5), Dp.constructor_impl(f5), composer, 114819510, 40);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

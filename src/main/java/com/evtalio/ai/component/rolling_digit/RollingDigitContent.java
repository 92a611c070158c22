/*
 * Stores the arguments of a RollingDigit call so that Compose can run it again when its recompose
 * scope restarts. Each restart passes the stored digit, modifier, text and background colors and
 * animated flag, together with the Composer of that pass.
 */
package com.evtalio.ai.component.rolling_digit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class RollingDigitContent implements Function2 {
    public final int digit;
    public final Modifier.Companion modifier;
    public final long color;
    public final long background;
    public final boolean animated;
    public final int changedFlags;

    public RollingDigitContent(int digit, Modifier.Companion modifier, long color, long background, boolean animated,
            int changedFlags) {
        this.digit = digit;
        this.modifier = modifier;
        this.color = color;
        this.background = background;
        this.animated = animated;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        // Sets the lowest bit of the captured changed flags, then lets updateChangedFlags remap
        // them for the restarted call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        RollingDigitKt.RollingDigit(digit, modifier, color, background, animated, currentComposer, updatedFlags, 0);
        return Unit.INSTANCE;
    }
}

/*
 * Captures every argument of one LineByLineV2 text call and issues the call again when Compose
 * invokes this with a Composer. Text, modifier, style, timing, the enabled flag and the finish
 * callback go through as stored, and only the change mask is rebuilt.
 */
package com.evtalio.ai.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class TextComposable implements Function2 {
    public final long duration;
    public final Modifier modifier;
    public final kotlin.jvm.functions.Function0 onFinish;
    public final TextStyle style;
    public final boolean enabled;
    public final int delay;
    public final String text;
    public final int changed;
    public final int defaults;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        TextStyle textStyle = this.style;
        // defaults follows the change mask and goes through untouched, whereas changed gets bit 0
        // set first. Both are plain ints, so swapping them would not be caught by the compiler.
        LineByLineV2Kt.LineByLineV2(this.text, modifier, textStyle, this.duration, this.delay, this.enabled, this.onFinish, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }

    public TextComposable(String str, Modifier modifier, TextStyle textStyle, long duration, int delay, boolean enabled, kotlin.jvm.functions.Function0 onFinish, int changed, int defaults) {
        this.text = str;
        this.modifier = modifier;
        this.style = textStyle;
        this.duration = duration;
        this.delay = delay;
        this.enabled = enabled;
        this.onFinish = onFinish;
        this.changed = changed;
        this.defaults = defaults;
    }
}

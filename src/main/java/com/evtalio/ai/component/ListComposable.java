/*
 * Holds the arguments for a staggered line-by-line text list and replays them into StaggeredLines
 * whenever Compose calls invoke with a Composer. The constructor stores the arguments, and invoke
 * reads them back unchanged except for the change mask. That mask gets bit 0 set and goes through
 * updateChangedFlags.
 */
package com.evtalio.ai.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Unit;

public final class ListComposable implements Function2 {
    public final kotlin.jvm.functions.Function0 action;
    public final List items;
    public final Modifier modifier;
    public final TextStyle style;
    public final long duration;
    public final int delay;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        TextStyle textStyle = this.style;
        long duration = this.duration;
        int delay = this.delay;
        // items is passed before action, the order the constructor takes them in. duration is a
        // long and delay an int, matching their stored types.
        LineByLineV2Kt.StaggeredLines(this.items, this.action, modifier, textStyle, duration, delay, composer, changedFlags);
        return Unit.INSTANCE;
    }

    public ListComposable(List list, kotlin.jvm.functions.Function0 action, Modifier modifier, TextStyle textStyle, long duration, int delay, int changed) {
        this.items = list;
        this.action = action;
        this.modifier = modifier;
        this.style = textStyle;
        this.duration = duration;
        this.delay = delay;
        this.changed = changed;
    }
}

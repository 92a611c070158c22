/*
 * Item content for a Compose lazy list that shows one digit per index: it reads digits at the
 * index and draws its last decimal digit with AppText in the captured text and background colors.
 * Before drawing, it folds whether the scope and the index changed into the changed flags, and
 * skips the whole body when those flags show nothing to redo.
 */
package com.evtalio.ai.component.rolling_digit;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.evtalio.ai.base.AppTextViewKt;

import kotlin.jvm.functions.Function4;

import java.util.List;

import kotlin.Unit;

public final class DigitItemContent implements Function4 {
    public final List digits;
    public final long textColor;
    public final long backgroundColor;

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        LazyItemScope scope = (LazyItemScope) o;
        int index = ((Number) o1).intValue();
        Composer composer = (Composer) o2;
        int changed = ((Number) o3).intValue();
        int flags;
        // When bits 0x6 are clear, nothing is known about scope yet, so the composer is asked: 4
        // means changed, 2 means the same.
        if ((changed & 6) == 0) {
            flags = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // The same check for index in bits 0x30: 32 means changed, 16 means the same.
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // Skips only when the masked flags equal 0x92, meaning scope and index are both unchanged
        // (2 and 16), bit 0x80 is set and bit 1 is clear; e.g. changed 0x80 with both unchanged
        // gives 0x92, so skipToGroupEnd is used.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, flags, -1,
                        "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // digits must hold a Number at every index the list asks for; List.get throws
            // IndexOutOfBoundsException otherwise.
            int digit = ((Number) digits.get(index)).intValue();
            // startReplaceGroup and endReplaceGroup must stay paired so the composer's groups
            // remain balanced.
            composer.startReplaceGroup(-29112185);
            // digit % 10 keeps the last decimal digit, e.g. 123 shows 3, while -7 shows -7 because
            // Java's remainder keeps the sign.
            AppTextViewKt.AppText(String.valueOf(digit % 10), null, textColor, backgroundColor, 0, 0, null, 0L, null,
                    composer, 0, 1010);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public DigitItemContent(List digits, long textColor, long backgroundColor) {
        this.digits = digits;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }
}

/*
 * Four view states. getEntries lists them in the order SPLASH, DATA, ERROR, EMPTY.
 */
package com.th.android.widget.load;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoadViewState {
    SPLASH,
    DATA,
    ERROR,
    EMPTY;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

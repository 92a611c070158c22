/*
 * Three load-more states. getEntries returns them in the order REFRESHING, LOADING, NO_MORE_DATA.
 */
package com.th.android.widget.load;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoadMoreState {
    REFRESHING,
    LOADING,
    NO_MORE_DATA;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

/*
 * Five refresh states in declaration order. getEntries returns one list of them that is built when
 * the enum loads.
 */
package com.th.android.widget.list.load_list_compose.swipe_refresh;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SwipeRefreshState {
    IDLE,
    PREPARE,
    READY,
    REFRESHING,
    FINISHING;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

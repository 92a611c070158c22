package com.th.android.widget.list.load_list_compose;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * The page index starts at 0. All fields are Compose snapshot state, so readers recompose when
 * they change.
 */
public final class LoadListState {
    public final MutableIntState pageIndex = SnapshotIntStateKt.mutableIntStateOf(0);
    public final SnapshotStateList<Object> items = SnapshotStateKt.mutableStateListOf();
    /** The loader counts this up once a page has come back, also a page that holds no items. */
    public final MutableIntState pagesLoaded = SnapshotIntStateKt.mutableIntStateOf(0);
}

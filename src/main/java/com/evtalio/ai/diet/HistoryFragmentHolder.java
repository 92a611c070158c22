/*
 * Holds a single HistoryFragmentOld reference in a final field.
 */
package com.evtalio.ai.diet;

public final class HistoryFragmentHolder {
    public final HistoryFragmentOld fragment;

    public HistoryFragmentHolder(HistoryFragmentOld fragment) {
        this.fragment = fragment;
    }
}

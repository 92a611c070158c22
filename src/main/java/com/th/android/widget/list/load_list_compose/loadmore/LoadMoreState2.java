/*
 * Immutable pair of loading and hasMore flags with value equality. copy$default builds a changed
 * copy and keeps the old value of each field whose mask bit is set.
 */
package com.th.android.widget.list.load_list_compose.loadmore;

public final class LoadMoreState2 {
    public final boolean loading;
    public final boolean hasMore;

    public LoadMoreState2(boolean loading, boolean hasMore) {
        this.loading = loading;
        this.hasMore = hasMore;
    }

    public static LoadMoreState2 copy$default(LoadMoreState2 loadMoreState, boolean loading, boolean hasMore, int mask) {
        // Bit 1 keeps loading and bit 2 keeps hasMore. Example: mask 1 with hasMore false copies
        // the old loading and sets hasMore to false.
        if ((mask & 1) != 0) {
            loading = loadMoreState.loading;
        }

        if ((mask & 2) != 0) {
            hasMore = loadMoreState.hasMore;
        }

        return new LoadMoreState2(loading, hasMore);
    }

    @Override
    public int hashCode() {
        // Each flag hashes as Boolean.hashCode does, combined with a factor of 31, so equal states
        // give equal hashes.
        return ((this.loading ? 1231 : 1237) * 31) + (this.hasMore ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return new StringBuilder("LoadMoreState(loading=").append(loading)
                .append(", hasMore=").append(hasMore).append(')').toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadMoreState2)) {
            return false;
        }
        LoadMoreState2 other = (LoadMoreState2) obj;
        if (this.loading != other.loading) {
            return false;
        }
        return hasMore == other.hasMore;
    }
}

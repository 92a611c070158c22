/*
 * Callbacks that scroll the chat list to its end through ChatActivity.scrollToBottom. Variant 0
 * scrolls only when the list is already showing its final item and that item does not reach far
 * past the viewport. Variant 1 logs a refresh-finished message and always scrolls. All three
 * fields are shared by both variants.
 */
package com.evtalio.ai.feature.chat;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;

import app.webconfig.WebConfigHolder;

public final class ScrollToBottomAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final LazyListState listState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ChatVM viewModel;

    /**
     * Only the argument order picks the variant: (state, scope, viewModel) gives 0, and (scope,
     * viewModel, state) gives 1.
     */
    public ScrollToBottomAction(LazyListState lazyListState, kotlinx.coroutines.CoroutineScope scope, ChatVM chatVM) {
        this.variant = 0;
        this.listState = lazyListState;
        this.scope = scope;
        this.viewModel = chatVM;
    }

    public ScrollToBottomAction(kotlinx.coroutines.CoroutineScope scope, ChatVM viewModel, LazyListState listState) {
        this.variant = 1;
        this.scope = scope;
        this.viewModel = viewModel;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        LazyListState listState = this.listState;
        ChatVM viewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                int index = ChatActivity.initialIndex;
                WebConfigHolder.config.log("scrollToBottomConsumer called");
                LazyListLayoutInfo layoutInfo = listState.getLayoutInfo();
                // lastOrNull gives null when no item is visible, so an empty or unlaid list leaves
                // atLastItem false and nothing scrolls.
                LazyListItemInfo info = (LazyListItemInfo) kotlin.collections.CollectionsKt.lastOrNull(layoutInfo.getVisibleItemsInfo());
                // This is the index of the final item; for example, with 10 items, only a last
                // visible index of 9 counts as at the end.
                int totalItemsCount = layoutInfo.getTotalItemsCount() - 1;
                boolean atLastItem = false;
                if (info != null) {
                    if (info.getIndex() == totalItemsCount) {
                        atLastItem = true;
                    } else {
                        atLastItem = false;
                    }
                } else {
                    atLastItem = false;
                }
                if (atLastItem) {
                    // The layout info is read a second time instead of reusing layoutInfo; both
                    // reads come from the same listState.
                    LazyListLayoutInfo layoutInfo2 = listState.getLayoutInfo();
                    LazyListItemInfo info2 = (LazyListItemInfo) kotlin.collections.CollectionsKt.lastOrNull(layoutInfo2.getVisibleItemsInfo());
                    boolean farBelowViewport = false;
                    if (info2 != null) {
                        long viewportSize = layoutInfo2.getViewportEndOffset();
                        // The low 32 bits of the packed value are taken as the viewport height.
                        int viewportHeight = (int) (viewportSize & 4294967295L);
                        // For example, with height 900 and the last item ending at 1200,
                        // 1200-900=300 is not above 900/3=300, so the list still scrolls. An end
                        // at 1201 stops it.
                        int offset = info2.getOffset() + info2.getSize();
                        // the last item reaches more than a third of the viewport below its bottom edge
                        farBelowViewport = offset - viewportHeight > viewportHeight / 3;
                    }
                    if (!farBelowViewport) {
                        ChatActivity.scrollToBottom(listState, scope, viewModel);
                    }
                }
                return unit;
            default:
                WebConfigHolder.config.log("refresh finish!!");
                ChatActivity.scrollToBottom(listState, scope, viewModel);
                return unit;
        }
    }

}

/*
 * Stores every argument of one ChatView call, so the composable can run again later as a Function2
 * that takes a Composer and an Integer. invoke passes the stored values to ChatViewKt.ChatView
 * unchanged. Only the two changed-flag words are passed through
 * RecomposeScopeImplKt.updateChangedFlags first, and a trailing 0 is added.
 */
package com.evtalio.ai.feature.chat;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

public final class ChatViewContent implements kotlin.jvm.functions.Function2 {
    public final boolean isRefreshing;
    public final kotlin.jvm.functions.Function1 onEvent;
    public final List messages;
    public final kotlin.jvm.functions.Function1 onMessageClick;
    public final kotlin.jvm.functions.Function1 onMessageLongClick;
    public final kotlin.jvm.functions.Function0 onRefresh;
    public final Modifier.Companion modifier;
    public final kotlin.jvm.functions.Function0 onLoadMore;
    public final boolean isSending;
    public final kotlin.jvm.functions.Function1 onAction;
    public final kotlin.jvm.functions.Function2 itemContent;
    public final LazyListState listState;
    /**
     * These are the caller's packed changed-flag words for ChatView's parameters, kept so each
     * later invoke starts from the same bits.
     */
    public final int changed;
    public final int changed1;

    public ChatViewContent(boolean isRefreshing, kotlin.jvm.functions.Function1 onEvent, List messages, kotlin.jvm.functions.Function1 onMessageClick,
            kotlin.jvm.functions.Function1 onMessageLongClick, kotlin.jvm.functions.Function0 onRefresh, Modifier.Companion modifier, kotlin.jvm.functions.Function0 onLoadMore,
            boolean isSending, kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function2 itemContent, LazyListState lazyListState, int changed,
            int changed1) {
        this.isRefreshing = isRefreshing;
        this.onEvent = onEvent;
        this.messages = messages;
        this.onMessageClick = onMessageClick;
        this.onMessageLongClick = onMessageLongClick;
        this.onRefresh = onRefresh;
        this.modifier = modifier;
        this.onLoadMore = onLoadMore;
        this.isSending = isSending;
        this.onAction = onAction;
        this.itemContent = itemContent;
        this.listState = lazyListState;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 sets the low bit of the first word only, which Compose reads as forcing the
        // call to run instead of skipping. The second word keeps its bits as given.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        kotlin.jvm.functions.Function2 itemContent = this.itemContent;
        LazyListState listState = this.listState;
        // The Composer passed here is the one given to this invoke, not one captured at
        // construction.
        ChatViewKt.ChatView(this.isRefreshing, this.onEvent, this.messages, this.onMessageClick,
                this.onMessageLongClick, this.onRefresh, this.modifier, this.onLoadMore, this.isSending,
                this.onAction, itemContent, listState, composer, updateChangedFlags, updateChangedFlags1, 0);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Builds a preview list by filling a fresh LoadListState with sample messages, then rendering
 * MessageList with a loader whose Observable never emits or completes.
 */
package com.evtalio.ai.feature.message

import androidx.compose.runtime.Composable
import com.th.android.widget.list.load_list_compose.rememberLoadListState

@Composable
private fun MessageListPreview() {
    val state = rememberLoadListState()
    // Four sample items go straight into the state before MessageList runs, so they are present
    // without any loader call.
    state.items.addAll(
        listOf(
            Message.sampleMessage(),
            Message.sampleMessage(),
            Message.sampleMessage(),
            Message.sampleMessage()
        )
    )
    // MessagePreviewLoader supplies no further items, since its Observable never emits.
    MessageList(MessagePreviewLoader, state)
}

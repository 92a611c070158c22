/*
 * Passes a loader and a LoadListState to MessageList; the loader takes two Ints and an optional
 * Message and emits Messages through an RxJava Observable.
 */
package com.evtalio.ai.feature.message

import androidx.compose.runtime.Composable
import com.th.android.widget.list.load_list_compose.LoadListState
import io.reactivex.rxjava3.core.Observable

@Composable
private fun MessageListContent(
    dataLoader: (Int, Int, Message?) -> Observable<Message>,
    state: LoadListState,
) = MessageList(dataLoader, state)

package com.evtalio.ai.feature.message

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.message.ui.messageItem
import app.message.ui.messageList
import com.th.android.widget.list.load_list_compose.LoadListState
import com.th.android.widget.list.load_list_compose.rememberLoadListState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/** MessageActivity's page: the user's messages from the message API, newest first. */
@Composable
fun MessageListScreen() {
    val api = (LocalContext.current as MessageActivity).dependency.api
    MessageList({ lastId, limit, _ -> api.list(lastId, limit).flatMapIterable { it.requireSuccess() } }, rememberLoadListState())
}

/** Loads the first page from [dataLoader] (lastId 0 = from the newest) into [state] and shows it. */
@Composable
fun MessageList(dataLoader: (Int, Int, Message?) -> Observable<Message>, state: LoadListState) {
    LaunchedEffect(state) {
        dataLoader(0, 20, null).toList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state.items.addAll(it); state.pageIndex.intValue = 1 }, { state.pageIndex.intValue = 1 })
    }
    messageList({ MessageItem(it) }, state)
}

@Composable
fun MessageItem(message: Message) = messageItem(message)

fun Message.Companion.sampleMessage() = Message(0, "", "消息", "", "", "")

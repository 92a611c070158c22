/*
 * Turns flow emissions into one-shot UI actions, in one of two modes chosen by the constructor.
 * Mode 0 reads animation progress; once the animation is nearly done, it marks the guide as seen
 * and starts the SDK and main screen. Mode 1 reads the visible items of a lazy list and requests
 * the next page when the last key comes into view.
 */
package com.evtalio.ai.splash

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import com.th.android.widget.list.load_list_compose.loadmore.LoadMoreState
import app.config.FallbackTextStore

class SplashFlowCollector private constructor(
    @JvmField val index: Int,
    @JvmField val state: MutableState<*>,
    @JvmField val payload: Any?,
    @JvmField val target: Any?,
) : FlowCollector<Any> {

    constructor(state: MutableState<Boolean>, viewModel: SplashVM, activity: SplashActivity) :
            this(0, state, viewModel, activity)

    constructor(lastKey: String, state: MutableState<LoadMoreState>, onLoadMore: () -> Unit) :
            this(1, state, lastKey, onLoadMore)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any) {
        when(index){
            0->{
                val progress = (value as Number).toFloat()
                val animationShown = state as MutableState<Boolean>
                // The flag makes this run only once: with emissions 0.98, 0.99 and 1.0, only 0.99
                // triggers it.
                if (progress >= 0.99f && !animationShown.value) {
                    animationShown.value = true
                    val viewModel=payload as SplashVM
                    (viewModel.userGuideStore.delegate as FallbackTextStore).setValue("true")
                    val activity=target as SplashActivity
                    activity.initSdkAndOpenMain()
                }
            }
            else->{
                val visibleItems = value as List<LazyListItemInfo>
                val lastKey = payload as String
                val ui =state.value as LoadMoreState
                // Setting loading before calling onLoadMore stops later scroll emissions from
                // triggering it again. An empty list gives null, which never matches lastKey.
                if (visibleItems.lastOrNull()?.key == lastKey && !ui.loading && ui.hasMore) {
                    (state as MutableState<LoadMoreState>).value = ui.copy(loading = true)
                    (target as () -> Unit).invoke()
                }
            }
        }

    }
}

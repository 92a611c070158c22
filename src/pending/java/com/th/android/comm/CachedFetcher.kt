package com.th.android.comm

import androidx.activity.compose.c
import emitters.ResponseEmitterImpl
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

class CachedFetcher<T : Any>(
    val source: IFetcher<Observable<T>>
) : IFetcher<Observable<T>> {

    var cachedValue: Any? = null

    val fetching = AtomicBoolean(false)
    val waiters: MutableList<ResponseEmitterImpl> =
        Collections.synchronizedList(mutableListOf<ResponseEmitterImpl>())

    @Suppress("UNCHECKED_CAST")
    override fun get(): Observable<T> {
        val value = cachedValue
        // A null cache means nothing has been fetched yet, so a null value is never served from
        // the cache.
        if (value != null) {
            return Observable.just(value as T)
        }

        return Observable.create(c(this, 29) as ObservableOnSubscribe<T>)
    }

    companion object {
        @JvmStatic
        fun notifyWaiters(fetcher: CachedFetcher<*>, e: Throwable?) {
            synchronized(fetcher) {
                val hasError = e != null
                fetcher.fetching.set(false)
                for (emitter in fetcher.waiters) {
                    // Every waiter gets the same error; on success cachedValue must already be
                    // non-null.
                    if (hasError) {
                        emitter.onError(e!!)
                    } else {
                        emitter.onNext(fetcher.cachedValue!!)
                        emitter.onComplete()
                    }
                }
                // Cleared after notifying so each waiter is signalled only once.
                fetcher.waiters.clear()
            }
        }
    }
}

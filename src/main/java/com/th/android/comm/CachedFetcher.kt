/*
 * Fetches a value once from a source and replays it to later callers. While nothing is cached,
 * each subscriber joins the waiter list under the fetcher's lock, and only the first one starts a
 * source subscription. notifyWaiters then delivers the value or the error to every waiter and
 * empties the list.
 */
package com.th.android.comm

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

class CachedFetcher<T : Any>(
    val source: IFetcher<Observable<T>>
) : IFetcher<Observable<T>> {

    /**
     * Stays null until a fetch succeeds, and after that get returns the value without locking.
     */
    var cachedValue: Any? = null

    val fetching = AtomicBoolean(false)
    val waiters: MutableList<ObservableEmitter<Any>> =
        Collections.synchronizedList(mutableListOf<ObservableEmitter<Any>>())

    @Suppress("UNCHECKED_CAST")
    override fun get(): Observable<T> {
        val value = cachedValue
        if (value != null) {
            return Observable.just(value as T)
        }

        return Observable.create(ObservableOnSubscribe<T> { emitter ->
            synchronized(this) {
                waiters.add(emitter as ObservableEmitter<Any>)
                // Only the first caller starts the fetch; later callers wait for its result.
                if (!fetching.getAndSet(true)) {
                    // On error nothing is cached and fetching is reset, so the next subscriber
                    // starts a new fetch. For example, if A and B subscribe before the source
                    // answers, both receive the value and complete.
                    source.get().subscribe({ cachedValue = it; notifyWaiters(this, null) }, { notifyWaiters(this, it) })
                }
            }
        })
    }

    companion object {
        @JvmStatic
        fun notifyWaiters(fetcher: CachedFetcher<*>, e: Throwable?) {
            synchronized(fetcher) {
                val hasError = e != null
                fetcher.fetching.set(false)
                for (emitter in fetcher.waiters) {
                    if (hasError) {
                        emitter.onError(e!!)
                    } else {
                        emitter.onNext(fetcher.cachedValue!!)
                        emitter.onComplete()
                    }
                }
                fetcher.waiters.clear()
            }
        }
    }
}

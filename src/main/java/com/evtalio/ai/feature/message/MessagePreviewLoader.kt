/*
 * Loader that ignores start, size and prebuilt and returns Observable.never(), which never emits,
 * completes or errors.
 */
package com.evtalio.ai.feature.message

import io.reactivex.rxjava3.core.Observable

internal object MessagePreviewLoader : (Int, Int, Message?) -> Observable<Message> {
    override fun invoke(start: Int, size: Int, prebuilt: Message?): Observable<Message> =
        Observable.never()
}

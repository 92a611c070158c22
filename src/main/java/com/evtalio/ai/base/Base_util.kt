/*
 * Coroutine helpers for running several suspend blocks concurrently and for suspending on a
 * Boolean flow.
 */
package com.evtalio.ai.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

/**
 * 并发执行多个挂起函数，并等待全部完成
 */
suspend fun animList(vararg anims: suspend CoroutineScope.() -> Unit): Unit = coroutineScope {
    val jobs = anims.map {
        async {
            it(this)
        }
    }
    // Because of coroutineScope, one failing block cancels its siblings and its exception is
    // rethrown from animList.
    jobs.awaitAll()
}

/**
 * 挂起直到流中出现 true
 */
suspend fun Flow<Boolean>.waitUntilTrue() {
    filter { it }.first()
}

package com.th.android.comm

/**
 * Gives a value (e.g. an Observable that loads it) each time it is asked.
 */
fun interface IFetcher<out T> {
    fun get(): T
}

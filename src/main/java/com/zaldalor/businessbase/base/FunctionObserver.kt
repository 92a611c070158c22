/*
 * Adapts a one-argument function into a LiveData Observer that forwards each value; equality and
 * hash follow the wrapped function, so two wrappers around one function compare equal.
 */
package com.zaldalor.businessbase.base

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    private val callback: (Any?) -> Any?,
    private val kind: Int,
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = callback

    override fun equals(other: Any?): Boolean {

        return other is Observer<*> && other is FunctionAdapter &&
            callback == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = callback.hashCode()

    override fun onChanged(value: Any?) {
        callback(value)
    }
}

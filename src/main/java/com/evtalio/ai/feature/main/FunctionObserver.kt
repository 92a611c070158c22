/*
 * Adapts a Kotlin function to a LiveData Observer, invoking the function with each changed value.
 */
package com.evtalio.ai.feature.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver (private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    /**
     * Equality and hashCode both rest on the wrapped function, so two wrappers around one function
     * match and an equals-based observer lookup finds either of them.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*>) {
            if (other is FunctionAdapter)
                return function == other.getFunctionDelegate()
            return false
        } else {
            return false
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}

/*
 * Wraps one of three handler types as a LiveData observer, with the index deciding which type the
 * delegate is cast to.
 */
package com.evtalio.ai.diet

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * LiveData 观察者，把变化转发给委托函数；两个观察者的委托函数相同即视为相等。
 */
class FunctionObserver(val delegate: (Any?) -> Any?, val index: Int) : Observer<Any?>,
    FunctionAdapter {
    /**
     * Index selects the delegate type: 0 is the changed handler, 1 the info edit handler, else
     * CustomizedRecipesResultHandler. A mismatched delegate throws ClassCastException.
     */
    override fun onChanged(t: Any?) {
        when (index) {
            0 -> (delegate as CustomizedRecipesChangedHandler).invoke(t)
            1 -> (delegate as CustomizedRecipesInfoEditHandler).invoke(t)
            else -> (delegate as CustomizedRecipesResultHandler).invoke(t)
        }
    }

    override fun equals(other: Any?): Boolean {
        // Any other object that is both an Observer and a FunctionAdapter compares equal when its
        // function delegate equals this delegate.
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return when (index) {
            0 -> (delegate as CustomizedRecipesChangedHandler).equals(other.getFunctionDelegate())
            1 -> (delegate as CustomizedRecipesInfoEditHandler).equals(other.getFunctionDelegate())
            else -> (delegate as CustomizedRecipesResultHandler).equals(other.getFunctionDelegate())
        }
    }

    /**
     * Uses only the delegate, matching equals, so two observers of the same handler share a hash
     * code.
     */
    override fun hashCode(): Int {
        return when (index) {
            0 -> (delegate as CustomizedRecipesChangedHandler).hashCode()
            1 -> (delegate as CustomizedRecipesInfoEditHandler).hashCode()
            else -> (delegate as CustomizedRecipesResultHandler).hashCode()
        }
    }

    /**
     * Returns the delegate itself; a delegate that does not match the index throws
     * ClassCastException here too.
     */
    override fun getFunctionDelegate(): Function<*> {
        return when (index) {
            0 -> delegate as CustomizedRecipesChangedHandler
            1 -> delegate as CustomizedRecipesInfoEditHandler
            else -> delegate as CustomizedRecipesResultHandler
        }
    }
}

/*
 * Takes the load state from a ViewModel scoped to the hosting Context, which must be a
 * ViewModelStoreOwner, and for setAdapter also a LifecycleOwner, or the casts throw. Until
 * setAdapter runs, state reads the default VM; afterwards it reads the observed one.
 */
package com.th.android.widget.load

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

open class LoadVMView : LoadView {

    open class VM : ViewModel() {
        val state = MutableLiveData(LoadViewState.SPLASH)
    }

    val vm: VM

    private var observedVm: VM? = null

    override val state : LoadViewState
        get() = (observedVm ?: vm).state.value!!

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        vm = ViewModelProvider(context as ViewModelStoreOwner).get(VM::class.java)
    }

    /**
     * targetClass must name a VM subclass; each state the observed LiveData emits is applied
     * through setState.
     */
    fun setAdapter(adapter: LoadClassProvider) {
        (ViewModelProvider(context as ViewModelStoreOwner).get(adapter.targetClass) as VM).also { observedVm = it }.state.observe(
            context as LifecycleOwner
        ) {
            setState(it!!)
        }
    }
}

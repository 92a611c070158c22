package com.zaldalor.businessbase.base

import com.zaldalor.businessbase.event.EventViewModel

/**
 * The app-wide event bus: one EventViewModel for the whole process, made on first use.
 */
object AppEvents {

    private val eventViewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { EventViewModel() }

    fun shared(): EventViewModel = eventViewModelLazy.value

    fun getInstance(): EventViewModel = eventViewModelLazy.value

    fun instance(): EventViewModel = eventViewModelLazy.value
}

val eventViewModel: EventViewModel
    get() = AppEvents.shared()

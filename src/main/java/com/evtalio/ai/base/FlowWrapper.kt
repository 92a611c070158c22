package com.evtalio.ai.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlin.jvm.internal.Ref

// kind 0 passes on only true values of the source flow, kind 1 collects the source
// through a counting collector, any other kind emits the source as a sharing command.
class FlowWrapper<T>(val source: Any, val kind: Int) : Flow<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        // All casts are unchecked. A kind that does not match the real type of source fails with
        // ClassCastException only once collect runs, not at construction.
        when (kind) {
            0 -> (source as Flow<Boolean>).collect(TrueFilterCollector(collector as FlowCollector<Boolean>))
            1 -> { val count = Ref.IntRef(); (source as Flow<T>).collect { count.element++; collector.emit(it) } }

            else -> collector.emit(source as SharingCommand as T)
        }
    }
}

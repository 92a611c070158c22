package com.evtalio.ai.feature.food_history

// No-op click callback.
internal object EmptyView2 : () -> Unit {
    /**
     * Stateless singleton, so every use shares this one instance.
     */
    override fun invoke() {
    }
}

package com.evtalio.ai.feature.food.view

// No-op click callback.
internal object TakeRecordView2 : () -> Unit {
    /**
     * Stateless singleton, so every use shares this one instance.
     */
    override fun invoke() {
    }
}

package com.zaldalor.businessbase.da

import com.zaldalor.businessbase.DataManagementItemParam

/**
 * Queues one tracking event for upload with the others.
 */
fun trackEvent(item: DataManagementItemParam) {
    com.zaldalor.businessbase.datamanager.DataManager.addItem(item)
}

object DataManagement {
    fun track(item: DataManagementItemParam) {
        trackEvent(item)
    }
}

object DataManager {
    /**
     * An event with only its id; the origin and name stay empty.
     */
    fun sendEvent(ev: String) {
        trackEvent(DataManagementItemParam(ev))
    }
}

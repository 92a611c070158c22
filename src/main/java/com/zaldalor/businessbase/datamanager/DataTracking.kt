package com.zaldalor.businessbase.datamanager

import com.zaldalor.businessbase.DataManagementItemParam

/**
 * Queues one tracking event for upload with the others (see [DataManager.addItem]).
 */
fun trackEvent(item: DataManagementItemParam) {
    DataManager.addItem(item)
}

/**
 * Reports tracking events through [DataManager].
 */
object DataReporter {
    fun report(item: DataManagementItemParam) {
        DataManager.addItem(item)
    }
}

/**
 * Collects tracking events through [DataManager].
 */
object DataTrackCollector {
    fun addItem(item: DataManagementItemParam) {
        DataManager.addItem(item)
    }
}

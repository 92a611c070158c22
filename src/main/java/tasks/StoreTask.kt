package tasks

import app.config.ValueStore

/**
 * The push-permission settings kept in one text store: [lastRequestDate] is the day
 * ("yyyy-MM-dd") the notification permission was last asked for, "" when never.
 */
class StoreTask(store: ValueStore, val kind: Int) {
    val lastRequestDate: ValueStore = store
}

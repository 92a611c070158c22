/*
 * Reloads the old view model's daily records only when the observed lifecycle state is RESUMED;
 * any other state does nothing.
 */
package com.evtalio.ai.feature.home

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import com.evtalio.ai.feature.home.old.HomeVMOld

internal fun refreshOnResume(homeVMOld: HomeVMOld, lifecycle: State<Lifecycle.State>) {
    if (lifecycle.value === Lifecycle.State.RESUMED) {
        homeVMOld.loadDailyRecords()
    }
}

/*
 * Switches the view model to page 1 and returns that call's result.
 */
package com.evtalio.ai.feature.record

import com.evtalio.ai.home.RecordVM

internal suspend fun switchRecordPage(vm: RecordVM) = vm.switchPage(1)

/*
 * Sets the view model's mode to 1 and returns that call's result.
 */
package com.evtalio.ai.feature.record

import com.evtalio.ai.home.RecordVM

internal suspend fun setRecordMode(vm: RecordVM) = vm.setMode(1)

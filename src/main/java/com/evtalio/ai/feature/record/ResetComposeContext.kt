/*
 * Asks the view model for a new compose context and returns the result.
 */
package com.evtalio.ai.feature.record

import com.evtalio.ai.home.RecordVM

internal suspend fun resetComposeContext(vm: RecordVM) = vm.newComposeContext()

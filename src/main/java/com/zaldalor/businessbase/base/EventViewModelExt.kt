/*
 * Top-level shortcuts to the shared EventViewModel and to EventVMHolder.getEventVM().
 */
package com.zaldalor.businessbase.base

import com.zaldalor.businessbase.event.EventVM
import com.zaldalor.businessbase.event.EventViewModel

fun getEventViewModel(): EventViewModel = AppEvents.shared()

fun eventVM(): EventVM = EventVMHolder.getEventVM()

package com.evtalio.ai.splash

import com.tencent.mmkv.MMKV

/**
 * The privacy consent that the splash stores under "userAgreeProtocol" once the user agrees.
 */
fun MMKV.isProtocolAgreed(): Boolean = getBoolean("userAgreeProtocol", false)

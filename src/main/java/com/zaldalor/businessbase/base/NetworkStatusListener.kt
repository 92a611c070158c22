package com.zaldalor.businessbase.base

import com.blankj.utilcode.util.NetworkUtils

/**
 * Told when the network connection is lost or comes back.
 */
interface NetworkStatusListener {
    fun onDisconnected()

    fun onConnected(networkType: NetworkUtils.NetworkType)
}

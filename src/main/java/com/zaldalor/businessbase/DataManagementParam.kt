/*
 * Batches event entries under a device id, a user id and a platform tag, with a counter that
 * limits retries. The tid and uid defaults are read from UserCache once, when the instance is
 * built. add and copy change this instance's list in place and return it, so calls can be chained.
 */
package com.zaldalor.businessbase

import androidx.annotation.Keep
import app.core2.UserCache

@Keep
data class DataManagementParam(
    val tid: String = UserCache.getUniqueDeviceId2(),
    val uid: String = UserCache.getAccountInfo()?.userId ?: "",
    val ct: String = "android",
    var retryCount: Int = 1,
    val data: MutableList<DataManagementItemParam> = mutableListOf()
) {
    fun add(param: DataManagementItemParam): DataManagementParam {
        data.add(param)
        return this
    }

    /**
     * Unlike the data-class copy, this overload appends the other batch's entries to this one and
     * returns this instance.
     */
    fun copy(param: DataManagementParam): DataManagementParam {
        data.addAll(param.data)
        return this
    }


    /**
     * 只要没有达到最大重试次数就可以继续重试
     */
    fun retryCount(): Boolean {
        // From the default of 1, the first call gives 2 and returns true; the second gives 3 and
        // returns false, as do all later calls.
        retryCount += 1
        return retryCount < MAX_RETRY_COUNT
    }

    companion object {
        private const val MAX_RETRY_COUNT = 3
    }
}

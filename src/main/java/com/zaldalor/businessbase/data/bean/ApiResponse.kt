/*
 * Models the code, msg and data envelope and exposes it through BaseResponse, where code 200 or 0
 * means success and requireSuccess unwraps data or throws.
 */
package com.zaldalor.businessbase.data.bean

import androidx.annotation.Keep
import com.zaldalor.sanjcore.network.BaseResponse
import com.blankj.utilcode.util.ToastUtils

@Keep
data class ApiResponse<T>(
    val code: Int,
    val msg: String,
    val data: T
) : BaseResponse<T>() {

    override val responseCode: Int
        get() = code
    override val responseData: T
        get() = data
    override val responseMsg: String
        get() = msg

    override fun isSuccess() = code == 200 || code == 0

    /**
     * 便利抛出异常方法
     */
    fun requireSuccess(showToast: Boolean = false): T {
        if (!isSuccess()) {
            if (showToast) {
                ToastUtils.showShort(msg)
            }
            // A plain RuntimeException carrying the toString text, so apiMsg on it yields "".
            throw RuntimeException(toString())
        }
        return data
    }
}

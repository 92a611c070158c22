package com.zaldalor.businessbase.data.bean

import androidx.annotation.Keep
import com.blankj.utilcode.util.d0_2
import com.zaldalor.sanjcore.network.BaseResponse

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

    /**
     * Both 200 and 0 count as success.
     */
    override fun isSuccess() = code == 200 || code == 0

    /**
     * 便利抛出异常方法
     */
    fun requireSuccess(showToast: Boolean = false): T {
        if (!isSuccess()) {
            if (showToast) {
                d0_2.a(msg)
            }
            // The message is the data class toString(), so it shows code, msg and data.
            throw RuntimeException(toString())
        }
        return data
    }
}

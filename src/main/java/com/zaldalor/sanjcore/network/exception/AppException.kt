/*
 * Carries a user message, a code, an optional detail log and a cause. One constructor takes free
 * values; the other fills them from an Error entry.
 */
package com.zaldalor.sanjcore.network.exception

/**
 * 自定义错误信息异常：errorMsg 给用户看，errorLog 记录详细原因
 */
class AppException : Exception {

    var errorMsg: String
    var errCode: Int = 0
    var errorLog: String?
    var throwable: Throwable? = null

    constructor(errCode: Int, error: String?, errorLog: String? = "", throwable: Throwable? = null) : super(error) {
        this.errorMsg = error ?: "请求失败，请稍后再试"
        this.errCode = errCode
        this.errorLog = errorLog ?: this.errorMsg
        this.throwable = throwable
    }

    constructor(error: Error, e: Throwable?) : super(error.getValue(), e) {
        errCode = error.getKey()
        errorMsg = error.getValue()
        // This is null when there is no cause, or when the cause has no message.
        errorLog = e?.message
        throwable = e
    }
}

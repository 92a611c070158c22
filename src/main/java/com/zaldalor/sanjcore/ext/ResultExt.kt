package com.zaldalor.sanjcore.ext

import com.zaldalor.sanjcore.network.exception.AppException
import com.zaldalor.sanjcore.network.exception.ExceptionHandler

/**
 * Error callback that only logs the failure.
 */
fun ignoreThrowable(throwable: Throwable) {
    throwable.log()
}

/**
 * Error callback that only logs the failure.
 */
fun ignoreAppException(exception: AppException) {
    (exception.errorLog ?: exception.errorMsg).logE()
}

/**
 * 显示页面状态：a posted failure (a Throwable) goes to [onError] as an AppException, any other
 * value to [onSuccess].
 */
@Suppress("UnusedReceiverParameter")
fun <T> Any.parseState(
    result: T,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
) {
    if (result is Throwable) {
        onError?.invoke(ExceptionHandler.handleException(result))
    } else {
        onSuccess(result)
    }
}

package com.zaldalor.sanjcore.ext

import com.zaldalor.sanjcore.network.exception.AppException
import com.zaldalor.sanjcore.network.exception.ExceptionHandler
import kotlin.reflect.typeOf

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
 * 显示页面状态：a posted failure (a Throwable) goes to [onError] as an AppException, a value of the
 * type the live data declares to [onSuccess]. A live data of Any (UserInfoVM.userInfoLiveData) also
 * carries the plain data its view model loads at start, which is no result of the page's request:
 * of its values only failures are states.
 */
@Suppress("UnusedReceiverParameter")
inline fun <reified T> Any.parseState(
    result: T,
    onSuccess: (T) -> Unit,
    noinline onError: ((AppException) -> Unit)? = null,
) {
    if (result is Throwable) {
        onError?.invoke(ExceptionHandler.handleException(result))
    } else if (typeOf<T>().classifier != Any::class) {
        onSuccess(result)
    }
}

/*
 * Coroutine helpers that run work in a view model's viewModelScope and report through success and
 * error callbacks. request can post a loading-dialog event, then awaits a BaseResponse and unwraps
 * it with executeResponse. Transport failures and unsuccessful responses both go through
 * ExceptionHandler into error. launch runs a plain, possibly blocking block on the IO dispatcher
 * and passes any throwable straight to error. Each helper has one overload for BaseVM and one for
 * BaseViewModel.
 */
package com.zaldalor.sanjcore.ext

import androidx.lifecycle.viewModelScope
import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import com.zaldalor.sanjcore.base.viewmodel.BaseViewModel
import com.zaldalor.sanjcore.network.BaseResponse
import com.zaldalor.sanjcore.network.exception.AppException
import com.zaldalor.sanjcore.network.exception.ExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Passes the response data to [success], or throws an [AppException] when the response failed.
 */
suspend fun <T> executeResponse(
    response: BaseResponse<T>, success: suspend CoroutineScope.(T) -> Unit
) {
    // coroutineScope supplies the CoroutineScope receiver that success needs, and it waits for any
    // children launched by success before returning.
    coroutineScope {
        if (response.isSuccess()) {
            success(response.responseData)
        } else {
            // The message fills two constructor arguments. Thrown inside request's inner
            // runCatching, it ends up in the error callback.
            throw AppException(
                response.responseCode,
                response.responseMsg,
                response.responseMsg
            )
        }
    }
}

/**
 * Runs [block], optionally showing a loading dialog, and hands the result to [success] or [error].
 */
fun <T> BaseVM.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "加载中..."
) = viewModelScope.launch {
    val result = runCatching {
        // The show event is posted before block runs, so it is queued ahead of the dismiss event
        // below.
        if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
        block()
    }
    result
        .onSuccess {
            // Dismiss is posted before unwrapping, so the dialog closes whether or not the
            // response code signals success.
            loadingChange.dismissDialog.postValue(false)
            // This also catches exceptions thrown by success itself, so a failing success handler
            // reaches error too.
            runCatching {
                executeResponse(it) { success(it) }
            }.onFailure { e ->
                e.log()
                e.printStackTrace()
                error(ExceptionHandler.handleException(e))
            }
        }.onFailure {
            loadingChange.dismissDialog.postValue(false)
            it.message?.logE()
            error(ExceptionHandler.handleException(it))
        }
}

fun <T> BaseVM.launch(
    block: () -> T,
    success: (T) -> Unit,
    error: (Throwable) -> Unit = {},
) {
    viewModelScope.launch {
        val result = runCatching {
            // withContext moves the blocking call off the main thread and resumes on
            // viewModelScope's main dispatcher, so success and error run on the main thread.
            withContext(Dispatchers.IO) {
                block()
            }
        }
        result
            .onSuccess {
                success(it)
            }.onFailure {
                error(it)
            }
    }
}

/**
 * [request] for view models of the [BaseViewModel] kind: the same flow, with its loading dialog
 * events.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "加载中..."
) = viewModelScope.launch {
    val result = runCatching {
        if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
        block()
    }
    result
        .onSuccess {
            // Posts an empty string here, where the BaseVM overload posts false.
            loadingChange.dismissDialog.postValue("")
            runCatching {
                executeResponse(it) { success(it) }
            }.onFailure { e ->
                e.log()
                e.printStackTrace()
                error(ExceptionHandler.handleException(e))
            }
        }.onFailure {
            loadingChange.dismissDialog.postValue("")
            it.message?.logE()
            error(ExceptionHandler.handleException(it))
        }
}

/**
 * [launch] for view models of the [BaseViewModel] kind: block on the IO dispatcher, the result on
 * the main dispatcher.
 */
fun <T> BaseViewModel.launch(
    block: () -> T,
    success: (T) -> Unit,
    error: (Throwable) -> Unit = {},
) {
    viewModelScope.launch {
        runCatching {
            withContext(Dispatchers.IO) {
                block()
            }
        }.onSuccess {
            success(it)
        }.onFailure {
            error(it)
        }
    }
}

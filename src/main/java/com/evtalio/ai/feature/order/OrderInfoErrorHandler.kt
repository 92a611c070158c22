/*
 * Logs an RxJava-delivered error and shows a toast saying order info could not be fetched.
 */
package com.evtalio.ai.feature.order

import com.evtalio.ai.base.showToast
import logging.AppLogger
import io.reactivex.rxjava3.functions.Consumer

object OrderInfoErrorHandler: Consumer<Any> {
    override fun accept(throwable: Any) {
        // Takes Any but casts to Throwable, so only throwables may be passed in.
        AppLogger.e(throwable as Throwable)
        showToast("获取订单信息失败")
    }
}

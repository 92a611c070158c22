/*
 * Handles RxJava errors according to a kind code. Every kind logs the throwable through
 * WebConfigHolder.config.e; kinds 0 and 1 also show a short toast, and other kinds only log.
 * Callers use the three shared instances.
 */
package com.evtalio.ai.feature.address.feature.list

import io.reactivex.rxjava3.functions.Consumer
import app.webconfig.WebConfigHolder
import com.blankj.utilcode.util.ToastUtils
class ErrorConsumer(private val kind: Int) : Consumer<Throwable> {
    companion object {
        val TOAST = ErrorConsumer(0)
        val TOAST_ALT = ErrorConsumer(1)
        val LOG_ONLY = ErrorConsumer(2)
    }

    override fun accept(throwable: Throwable) {
        when (kind) {
            0 -> {
                WebConfigHolder.config.e(throwable)
                ToastUtils.showShort("")
            }
            1 -> {
                WebConfigHolder.config.e(throwable)
                ToastUtils.showShort("")
            }
            else -> {
                WebConfigHolder.config.e(throwable)
            }
        }
    }
}

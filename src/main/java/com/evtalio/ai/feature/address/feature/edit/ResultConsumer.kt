/*
 * Shared Rx consumers selected by which: 0 ignores the value, 1 logs it as a Throwable, and any
 * other value logs it and also shows a short toast. The companion keeps one instance per behavior,
 * so subscribe calls can reuse them without allocating new ones.
 */
package com.evtalio.ai.feature.address.feature.edit

import com.blankj.utilcode.util.ToastUtils
import io.reactivex.rxjava3.functions.Consumer
import logging.AppLogger

class ResultConsumer(private val which: Int) : Consumer<Any> {

  override fun accept(value: Any) {
    when (which) {
      0 -> {}
      1 -> AppLogger.e(value as Throwable)
      else -> {
        AppLogger.e(value as Throwable)
        ToastUtils.showShort("保存失败")
      }
    }
  }

  companion object {
    @JvmField val listNoop = ResultConsumer(0)
    @JvmField val errorLogger = ResultConsumer(1)
    @JvmField val saveErrorHandler = ResultConsumer(2)
  }
}

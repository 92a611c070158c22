package com.evtalio.ai.feature.order

import com.evtalio.ai.base.showToast
import app.webconfig.b_2
import io.reactivex.rxjava3.functions.Consumer

object OrderInfoErrorHandler: Consumer<Any?> {
    override fun accept(throwable: Any?) {
        // Expects a non-null Throwable; anything else throws before the toast.
        b_2.a.e(throwable as Throwable)
        showToast("获取订单信息失败")
    }
}

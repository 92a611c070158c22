package com.zaldalor.sanjcore.ext

import android.view.View

/**
 * 每次点击在 action 之前调用；由 Application 设置（例如点击震动）
 */
private var clickHook: ((View) -> Any?)? = null

fun setClickHook(hook: (View) -> Any?) {
    clickHook = hook
}

/**
 * 最后一次点击的时间，所有 View 共用，interval 内的第二次点击被忽略
 */
private var lastClickTime = 0L

/**
 * 防止重复点击事件 默认0.5秒内不可重复点击
 * @param interval 时间间隔 默认0.5秒
 * @param action 执行方法
 */
fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        if (lastClickTime != 0L && (currentTime - lastClickTime < interval)) {
            return@setOnClickListener
        }
        lastClickTime = currentTime
        clickHook?.invoke(it)
        action(it)
    }
}

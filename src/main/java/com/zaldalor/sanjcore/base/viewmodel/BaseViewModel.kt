/*
 * Base ViewModel that gives subclasses loading-dialog events, a delayed runner on the main thread
 * and a resume hook that skips the first resume. The owner must call onResume on every resume.
 * After the first call it sets isSecondResume, so onSecondResume fires from the second call on.
 */
package com.zaldalor.sanjcore.base.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import com.zaldalor.sanjcore.livedata.EventLiveData

/**
 * <pre>
 *     desc   : ViewModel基类
 * </pre>
 */
@Keep
open class BaseViewModel : ViewModel() {

    // 界面加载状态变更
    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    /**
     * 主线程Handler
     */
    private val mHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Stays false until the first onResume call.
     */
    private var isSecondResume: Boolean = false

    companion object {
        const val MAX_POLLING_COUNT = 90
    }

    // 在主线程延迟 1 秒执行
    fun delayRunnable(callback: Runnable) {
        // The callback runs on the main looper after 1000 ms, whatever thread called this.
        mHandler.postDelayed(callback, 1000)
    }

    // 首次之后的每次 onResume 都会回调 onSecondResume
    open fun onResume() {
        if (isSecondResume) {
            onSecondResume()
        }
        isSecondResume = true
    }

    open fun initViewModel() {

    }

    open fun onSecondResume() {

    }

    // 界面加载相关事件
    class UiLoadingChange {
        // 显示加载弹窗
        val showDialog by lazy { EventLiveData<String>() }

        // 关闭加载弹窗
        val dismissDialog by lazy { EventLiveData<String>() }

        // 修改 loading msg
        val updateLoadingMsg by lazy { EventLiveData<String>() }
    }

}

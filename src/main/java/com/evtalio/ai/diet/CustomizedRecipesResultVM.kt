/*
 * Polls the server for the result of a recipe replacement, either the whole plan or a single item,
 * and reports it through a ReplaceResultCallback. Each polling method checks the cancelled flag
 * and the shared pollCount, sends one request, and calls itself again from the response handler
 * while the status is still pending. The polling methods only ever clear pollingAllId and
 * pollingItemId, so the caller sets them before starting, and isUpdating reads them.
 */
package com.evtalio.ai.diet

import com.blankj.utilcode.util.ToastUtils
import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import com.zaldalor.sanjcore.ext.logI
import com.zaldalor.sanjcore.ext.request
import com.evtalio.ai.AnalysisApiHolder
import com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback.UnPeekLiveData

class CustomizedRecipesResultVM : BaseVM() {

    /**
     * 轮询中的id
     */
    var pollingAllId: String? = null
    var pollingItemId: String? = null

    /**
     * 轮询数据列表
     */
    val itemCache = lazy { UnPeekLiveData<Boolean>() }

    /**
     * Set once the plan has been saved or deleted: the result page closes.
     */
    val finishLiveData by lazy { UnPeekLiveData<Boolean>() }

    /**
     * 轮询是否已取消
     */
    var cancelled = false

    /**
     * 轮询次数
     */
    var pollCount = 0

    /**
     * 是否正在更换，如果true,则需要等待服务器返回结果
     */
    fun isUpdating(): Boolean {
        // True while either kind of replacement is pending; it also shows a toast, so a true
        // result has already told the user.
        val updating = pollingAllId != null || null != pollingItemId
        if (updating) {
            ToastUtils.showShort("当前正在更换食谱，请耐心等待")
        }
        return updating
    }


    /**
     * 轮询全部更换
     */
    fun pollingCustomizedItemAllResult(id: String, callback: ReplaceResultCallback) {
        // Cancellation is checked before counting, so a cancelled chain ends without using a poll
        // or calling back.
        if (cancelled) {
            pollingAllId = null
            "轮询查询被取消".logI()
            return
        }
        // pollCount is shared with pollingCustomizedItemResult and checked before the increment:
        // from 0, requests 1 to MAX_POLLING_COUNT go out, then the callback gets null.
        if (pollCount >= MAX_POLLING_COUNT) {
            pollingAllId = null
            callback.invoke(id, null)
            ToastUtils.showShort("定制方案查询失败")
            return
        }
        "轮询查询 ${++pollCount}".logI()
        request(
            {
                AnalysisApiHolder.getApi().getReplaceAllResult(id)
            },
            {
                // Checked again because the flag can change while the request is in flight; the
                // response is then dropped without calling back.
                if (cancelled) {
                    pollingAllId = null
                    return@request
                }
                // A null body counts as pending and polls again, using up one attempt.
                if (it == null) {
                    pollingCustomizedItemAllResult(id, callback)
                    return@request
                }
                val status = it.queryStatus
                // Status 1 ends with the result, -1 with null and a toast; any other value polls
                // again at once.
                if (status == 1) {
                    pollingAllId = null
                    "轮询结果成功".logI()
                    callback.invoke(id, it)
                } else if (status == -1) {
                    pollingAllId = null
                    callback.invoke(id, null)
                    ToastUtils.showShort("定制方案查询失败")
                } else {
                    // 等待下次轮询
                    pollingCustomizedItemAllResult(id, callback)
                }
            },
            {
                // The error lambda ends the chain with null and, unlike status -1, shows no toast.
                pollingAllId = null
                callback.invoke(id, null)
            }
        )
    }

    /**
     * 轮询单项更换
     */
    fun pollingCustomizedItemResult(id: String, callback: ReplaceResultCallback) {
        // Same flow as the all-replacement poll, but against getReplaceResult and tracking
        // pollingItemId.
        if (cancelled) {
            pollingItemId = null
            "轮询查询被取消".logI()
            return
        }
        if (pollCount >= MAX_POLLING_COUNT) {
            pollingItemId = null
            callback.invoke(id, null)
            ToastUtils.showShort("定制方案查询失败")
            return
        }
        "轮询查询 ${++pollCount}".logI()
        request(
            {
                AnalysisApiHolder.getApi().getReplaceResult(id)
            },
            {
                if (cancelled) {
                    pollingItemId = null
                    return@request
                }
                if (it == null) {
                    pollingCustomizedItemResult(id, callback)
                    return@request
                }
                val status = it.queryStatus
                if (status == 1) {
                    pollingItemId = null
                    "轮询结果成功".logI()
                    callback.invoke(id, it)
                } else if (status == -1) {
                    pollingItemId = null
                    callback.invoke(id, null)
                    ToastUtils.showShort("定制方案查询失败")
                } else {
                    // 等待下次轮询
                    pollingCustomizedItemResult(id, callback)
                }
            },
            {
                pollingItemId = null
                callback.invoke(id, null)
            }
        )
    }
}

/*
 * Starts a server-side replacement of one customized recipe item or of a whole record, then polls
 * the matching result endpoint. Polling stops when the job reports a final status, when the
 * attempt cap is reached, or when a request fails. mUpdateId and mUpdateRecordId act as busy
 * flags, and check() refuses new deletes or replacements while either is set. Each replace
 * callback fires once with null when the job is accepted, and again with the final bean or null.
 */
package com.evtalio.ai.diet

import com.zaldalor.sanjcore.base.viewmodel.BaseViewModel
import com.zaldalor.sanjcore.ext.logI
import com.zaldalor.sanjcore.ext.request
import com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback.UnPeekLiveData
import com.evtalio.ai.ApiProvider
import com.evtalio.ai.data.AnalysisItemAllResultResponseBean
import com.evtalio.ai.data.AnalysisItemResultResponseBean
import com.evtalio.ai.data.RequestIdBody
import com.blankj.utilcode.util.ToastUtils

class CustomizedRecipesResultViewModel : BaseViewModel() {

    /**
     * Shared by both pollers and reset to 0 before each polling run; check() blocks overlapping
     * replacements, so only one poller advances it at a time.
     */
    private var mPollingCount = 0
    /**
     * Once cancel() sets this, every later poll step returns without invoking the callback;
     * nothing in this class resets it.
     */
    private var isCancelPolling = false

    /**
     * Non-null while a whole-record replacement is running; every path that ends its polling
     * clears it, cancellation included.
     */
    private var mUpdateRecordId: String? = null
    private var mUpdateId: String? = null

    /**
     * 轮询
     */
    private fun pollingCustomizedItemAllResult(
        id: String,
        callback: (String, AnalysisItemAllResultResponseBean?) -> Unit
    ) {
        if (isCancelPolling) {
            mUpdateRecordId = null
            logI("轮询查询被取消")
            return
        }

        // Checked before incrementing, so at most MAX_POLLING_COUNT requests are sent per run;
        // reaching the cap is reported to the callback as null.
        if (mPollingCount >= MAX_POLLING_COUNT) {
            mUpdateRecordId = null
            callback.invoke(id, null)
            ToastUtils.showShort("定制方案查询失败")
            return
        }
        mPollingCount++
        logI("轮询查询 $mPollingCount")

        request({
            ApiProvider.getApiService().getReplaceAllResult(id)
        }, {
            logI("轮询查询结果 $mPollingCount ${it.queryStatus}")
            // Any other status counts as still in progress and schedules another attempt through
            // delayRunnable, with the same id and callback.
            when (it.queryStatus) {
                // -1 或 1 时停止轮询
                -1, 1 -> {
                    mUpdateRecordId = null
                    callback.invoke(id, it)
                }
                else -> {
                    delayRunnable {
                        pollingCustomizedItemAllResult(id, callback)
                    }
                }
            }
        }, {
            // A request error ends polling at once instead of retrying.
            ToastUtils.showShort(it.errorLog)
            mUpdateRecordId = null
            callback.invoke(id, null)
            logI("轮询查询失败 $mPollingCount 结束查询")
        })
    }

    /**
     * 轮询
     */
    private fun pollingCustomizedItemResult(
        id: String,
        callback: (String, AnalysisItemResultResponseBean?) -> Unit
    ) {
        if (isCancelPolling) {
            logI("轮询查询被取消")
            mUpdateId = null
            return
        }

        if (mPollingCount >= MAX_POLLING_COUNT) {
            mUpdateId = null
            callback.invoke(id, null)
            ToastUtils.showShort("定制方案查询失败")
            return
        }
        mPollingCount++
        logI("轮询查询 $mPollingCount")

        request({
            ApiProvider.getApiService().getReplaceResult(id)
        }, {
            logI("轮询查询结果 $mPollingCount ${it.queryStatus}")
            when (it.queryStatus) {
                // -1 或 1 时停止轮询
                -1, 1 -> {
                    mUpdateId = null
                    callback.invoke(id, it)
                }
                else -> {
                    delayRunnable {
                        pollingCustomizedItemResult(id, callback)
                    }
                }
            }
        }, {
            ToastUtils.showShort(it.errorLog)
            mUpdateId = null
            callback.invoke(id, null)
            logI("轮询查询失败 $mPollingCount 结束查询")
        })
    }

    val saveCustomizedAnalysis by lazy {
        UnPeekLiveData<Boolean>()
    }

    /**
     * 删除当前定制的食谱
     */
    fun deleteItemCustomized(id: String, callback: (String, String?) -> Unit) {
        if (check())
            return
        request({
            ApiProvider.getApiService().deleteCustomized(RequestIdBody(id))
        }, {
            callback.invoke(id, it)
        }, {
            ToastUtils.showShort(it.errorLog)
        })
    }

    /**
     * 替换当前定制的食谱
     */
    fun replaceItemCustomized(id: String, callback: (String, AnalysisItemResultResponseBean?) -> Unit) {
        if (check())
            return

        // Set before the request so that check() rejects a second replacement while this one is in
        // flight; the error handler clears it again.
        mUpdateId = id

        request({
            ApiProvider.getApiService().replaceCustomized(RequestIdBody(id))
        }, {
            // Reports acceptance under the passed id, while the polling results that follow are
            // reported under it.id from the response.
            callback.invoke(id, null)
            mPollingCount = 0
            pollingCustomizedItemResult(it.id, callback)
        }, {
            mUpdateId = null
            ToastUtils.showShort(it.errorLog)
        })
    }

    fun replaceCustomizedAll(id: String, callback: (String, AnalysisItemAllResultResponseBean?) -> Unit) {
        if (check())
            return
        mUpdateRecordId = id
        request({
            ApiProvider.getApiService().replaceCustomizedAll(RequestIdBody(id))
        }, {
            callback.invoke(id, null)
            mPollingCount = 0
            pollingCustomizedItemAllResult(it.id, callback)
        }, {
            mUpdateRecordId = null
            ToastUtils.showShort(it.errorLog)
        })
    }

    /**
     * Clears both busy flags at once, so check() passes again; any scheduled poll stops at its
     * next step.
     */
    fun cancel() {
        mUpdateRecordId = null
        mUpdateId = null
        isCancelPolling = true
    }

    fun isUpdateRecord(): Boolean {
        return null != mUpdateRecordId
    }

    fun isUpdateItem(): Boolean {
        return null != mUpdateId
    }

    /**
     * Returns true and shows a toast while a replacement is running; the delete and replace
     * callers return early on true.
     */
    fun check(): Boolean {
        if (isUpdateRecord() || isUpdateItem()) {
            ToastUtils.showShort("当前正在更换食谱，请耐心等待")
            return true
        }
        return false
    }

    // 使用食谱
    fun saveCustomizedAnalysis(traceId: String) {
        request({
            ApiProvider.getApiService().saveCustomizedAnalysis(1, traceId)
        }, {
            saveCustomizedAnalysis.postValue(true)
        }, {
            ToastUtils.showShort(it.errorLog ?: "使用食谱失败")
        })
    }

    // 删除食谱
    fun deleteCustomizedAnalysis(traceId: String) {
        request({
            ApiProvider.getApiService().saveCustomizedAnalysis(0, traceId)
        }, {
            saveCustomizedAnalysis.postValue(true)
        }, {
            // The failure path also posts true, so observers see the same value for a failed
            // delete as for a successful one.
            saveCustomizedAnalysis.postValue(true)
        })
    }

}

/*
 * Batches event items and sends them to the upload API. onEvent adds each item to one shared
 * pending list. The fourth pending item sends the batch at once; otherwise a check one second
 * later on the UI thread sends whatever remains. A failed upload resends the same param while its
 * retryCount() returns true.
 */
package com.zaldalor.businessbase.da

import com.zaldalor.businessbase.DataManagementItemParam
import com.zaldalor.businessbase.DataManagementParam
import com.zaldalor.businessbase.DataUploadApiHolder
import com.zaldalor.sanjcore.base.viewmodel.BaseViewModel
import com.zaldalor.sanjcore.ext.logI
import com.zaldalor.sanjcore.ext.request
import com.zaldalor.sanjcore.network.exception.AppException
import com.blankj.utilcode.util.ThreadUtils

class DataViewModel :BaseViewModel(){
    private val tempData by lazy { DataManagementParam() }

    private fun upload(param: DataManagementParam) {
        request(
            { DataUploadApiHolder.api.pushEvent(param) },
            { logI(param.toString(), "DataManager上传成功") },
            { _: AppException ->
                logI(param.toString(), "DataManager上传失败")
                // Retries with the same param object, so retryCount() alone decides when this
                // recursion stops.
                if (param.retryCount()) {
                    upload(param)
                } else {
                    logI(param.toString(), "DataManager重试失败")
                }
            }
        )
    }

    /**
     * 上传数据
     */
    @Synchronized
    fun onEvent(value: DataManagementItemParam){
        tempData.add(value)
        //超过3条立即上传，否则延迟1秒后合并上传
        if(tempData.data.size>3){
            upload(DataManagementParam().copy(tempData))
            tempData.data.clear()
        }else{
            ThreadUtils.runOnUiThreadDelayed(Runnable {
                // Each call below the threshold schedules its own check, so a later check finds
                // the list already emptied and sends nothing.
                if(tempData.data.size>0){
                    upload(DataManagementParam().copy(tempData))
                    tempData.data.clear()
                }
            }, 1000L)
        }
    }
}

/*
 * Handles an edit-record response by starting result polling for the record id it returns, with
 * kind 3 of AnalysisCallbackFunction as the success path.
 */
package com.evtalio.ai.home

import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.base.sharedHolder
import com.evtalio.ai.feature.food.IFoodApi
import io.reactivex.rxjava3.functions.Consumer

class EditRecordConsumer(
    private val recordVM: RecordVM,
    private val callback: () -> Any?,
    private val saveCallback: Function1<Boolean, Unit>
) : Consumer<ApiResponse<IFoodApi.EditRecordResp>> {
    override fun accept(it: ApiResponse<IFoodApi.EditRecordResp>) {
        // If this or the resp!! below throws, RxJava routes the exception to the subscription's
        // error consumer and no polling is started.
        it.requireSuccess()
        val resp = it.data
        recordVM.recordFoodHelper.startRepeatCheck(
            recordVM.composeContext,
            AnalysisCallbackFunction(callback, recordVM, 3),
            RecordVMBooleanAction(callback, recordVM, saveCallback, 2),
            resp!!.id,
            sharedHolder
        )
    }
}

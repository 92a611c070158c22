/*
 * Checks each polling response and ends polling once the analysis reports success or fail; other
 * responses pass through, so the next tick queries again.
 */
package com.evtalio.ai.home

import compose.wrappers.ConstantValueAction
import androidx.compose.runtime.snapshots.b_2
import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.feature.food.IFoodApi
import io.reactivex.rxjava3.functions.Function
import app.webconfig.WebConfigHolder

class SimpleAnalysisMapper(
    private val presenter: FoodAnalysisController,
    private val composeContext: RecordFlags,
    private val successCallback: b_2,
    private val failCallback: ConstantValueAction
) : Function<ApiResponse<IFoodApi.SimpleAnalysis>, ApiResponse<IFoodApi.SimpleAnalysis>> {
    override fun apply(p1: ApiResponse<IFoodApi.SimpleAnalysis>): ApiResponse<IFoodApi.SimpleAnalysis> {
        p1.requireSuccess()
        // Either flag stops the timeout and the poll; if both are set, the success branch wins.
        if (p1.data!!.success || p1.data!!.fail) {
            presenter.cancelTimeout()
            presenter.cancelRepeatCheck()
            if (p1.data!!.success) {
                WebConfigHolder.config.logMessage("success!!")
                presenter.analysisState.update(false)
                // While recording, analysisState is still cleared, but neither callback runs.
                if (!composeContext.recording) {
                    successCallback.invoke(p1.data)
                }
            } else {
                presenter.analysisState.update(false)
                if (!composeContext.recording) {
                    failCallback.invoke()
                }
            }
        }
        // Returned unchanged; the subscriber discards it.
        return p1
    }
}

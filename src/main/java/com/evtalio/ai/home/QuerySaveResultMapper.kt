/*
 * Reduces a save-result query response to its success flag; a null data makes the !! throw, which
 * RxJava passes on as an error.
 */
package com.evtalio.ai.home

import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.feature.food.IFoodApi
import io.reactivex.rxjava3.functions.Function

class QuerySaveResultMapper : Function<ApiResponse<IFoodApi.QuerySaveResultResp>, Boolean> {
    override fun apply(p1: ApiResponse<IFoodApi.QuerySaveResultResp>): Boolean {
        p1.requireSuccess()
        return p1.data!!.success
    }

    companion object {
        @JvmField
        val instance = QuerySaveResultMapper()
    }
}

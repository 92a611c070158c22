/*
 * Holds a success callback and a submit response; invoking it later hands the response's h5Url to
 * the callback.
 */
package com.evtalio.ai.feature.home

import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.feature.ingredients.IIngredientsApi

internal class AnalysisHelperIngredientsSuccess(
    private val successCallback: (String) -> Unit,
    private val response: ApiResponse<IIngredientsApi.SubmitResp>
) : () -> Unit {
    override fun invoke() {
        successCallback(response.data.h5Url)
    }
}

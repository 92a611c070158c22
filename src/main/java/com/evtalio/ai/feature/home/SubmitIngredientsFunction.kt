/*
 * Rx flatMap step that takes the base64 string and sets the presenter's count to 20. It returns
 * the submit call made on the presenter's source, cast to IngredientsApiWrapper.
 */
package com.evtalio.ai.feature.home

import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.feature.ingredients.IIngredientsApi
import com.evtalio.ai.feature.ingredients.IngredientsApiWrapper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import app.config.LiveValue

class SubmitIngredientsFunction (private val presenter: ImageUploadTask) : Function<String, Observable<ApiResponse<IIngredientsApi.SubmitResp>>> {
    override fun apply(t: String): Observable<ApiResponse<IIngredientsApi.SubmitResp>> {
        val base64 = t
        (presenter.countState as LiveValue<Int>).update(20)
        val req = IIngredientsApi.SubmitReq(base64)
        return (presenter.source as IngredientsApiWrapper).submit(req)
    }
}

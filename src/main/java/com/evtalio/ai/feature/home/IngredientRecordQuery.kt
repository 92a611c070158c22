/*
 * Rx flatMap function that turns each poll tick into one queryIngredientRecord call for the fixed
 * queryId. The tick value is not read. The presenter's source is cast to IngredientsApiWrapper,
 * which throws ClassCastException for any other type.
 */
package com.evtalio.ai.feature.home

import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.feature.ingredients.IIngredientsApi
import com.evtalio.ai.feature.ingredients.IngredientsApiWrapper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class IngredientRecordQuery(
    private val presenter: ImageUploadTask,
    private val queryId: String
): Function<Long, Observable<ApiResponse<IIngredientsApi.QueryResult>>> {
    override fun apply(t: Long): Observable<ApiResponse<IIngredientsApi.QueryResult>> {
        return (presenter.source as IngredientsApiWrapper).queryIngredientRecord(queryId)
    }
}

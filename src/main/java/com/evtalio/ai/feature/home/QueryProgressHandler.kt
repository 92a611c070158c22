/*
 * Map step run on each polled query response. It raises the presenter's count, calls
 * requireSuccess, then finishes the flow once the result reports success or fail.
 */
package com.evtalio.ai.feature.home

import androidx.compose.animation.core.ActionInvoker
import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.feature.ingredients.IIngredientsApi
import io.reactivex.rxjava3.functions.Function
import app.config.LiveValue

class QueryProgressHandler(
    private val presenter: ImageUploadTask,
    private val progressAnimation: ActionInvoker,
    private val onDone: () -> Unit
) : Function<ApiResponse<IIngredientsApi.QueryResult>, ApiResponse<IIngredientsApi.QueryResult>> {
    override fun apply(t: ApiResponse<IIngredientsApi.QueryResult>): ApiResponse<IIngredientsApi.QueryResult> {
        val response = t
        val progressState = presenter.countState as LiveValue<Int>
        val progress = progressState.liveData.value ?: 0
        val nextProgress = progress + 10
        // The count rises by 10 and is capped at 80. After SubmitIngredientsFunction sets it to
        // 20, successive polls give 30, 40 and so on up to 80. It then stays at 80 until success
        // sets 100.
        progressState.update(if (nextProgress > 80) 80 else nextProgress)
        response.requireSuccess()

        // Check if terminal state (success or fail)
        val hasResult = response.data.success || response.data.fail
        if (!hasResult) {
            return response
        }

        // Both the timeout and the poll are disposed before the final state is applied, so no
        // further tick or timeout follows a result.
        presenter.disposeSearch()
        presenter.disposeUpload()

        // On success the count jumps to 100 and the shared ActionInvoker runs. On fail onDone runs
        // and the count keeps its last value.
        if (response.data.success) {
            (presenter.flagState as LiveValue<Boolean>).update(false)
            (presenter.countState as LiveValue<Int>).update(100)
            progressAnimation.invoke()
        } else {
            onDone.invoke()
            (presenter.flagState as LiveValue<Boolean>).update(false)
        }

        return response
    }
}

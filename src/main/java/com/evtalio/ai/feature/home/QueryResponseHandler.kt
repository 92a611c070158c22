/*
 * Handles the submit response of an ingredient analysis by starting two Rx jobs stored on the
 * presenter: a 100 second timeout and a once-per-second poll of the result. Each poll goes through
 * IngredientRecordQuery, then QueryProgressHandler, which updates progress and stops both jobs on
 * a final result. Values then go to ApiResponseConsumer, and errors go to AnalysisErrorHandler
 * variant 1. The submit response itself is returned unchanged.
 */
package com.evtalio.ai.feature.home

import androidx.compose.animation.core.ActionInvoker
import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.feature.ingredients.IIngredientsApi
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit
import rx.android.SchedulerHolder
import app.task.dispatch.TaskHandler

class QueryResponseHandler(
    private val presenter: ImageUploadTask,
    private val onSubmitting: () -> Unit,
    private val onTimeout: () -> Unit,
    private val onError: (String) -> Unit,
    private val onComplete: (Boolean) -> Unit
) : Function<ApiResponse<IIngredientsApi.SubmitResp>, ApiResponse<IIngredientsApi.SubmitResp>> {
    override fun apply(t: ApiResponse<IIngredientsApi.SubmitResp>): ApiResponse<IIngredientsApi.SubmitResp> {
        val response = t
        response.requireSuccess()
        // queryId is read once, so every poll of this submit asks about the same record.
        val queryId = response.data.queryId

        // Created once per submit and shared with the poll, so QueryProgressHandler can invoke it
        // when the result succeeds.
        val progressAnimation = ActionInvoker(20, onComplete, response)

        // Called before pendingSearch is reassigned, so the subscription stored there is handled
        // before its reference is overwritten.
        presenter.disposeSearch()

        // Gives up waiting for the analysis after 100 seconds
        presenter.pendingSearch = Observable.just(true).delay(100L, TimeUnit.SECONDS).observeOn(SchedulerHolder.getScheduler())
            .subscribe(TaskHandler(17, presenter, onTimeout), ErrorLogConsumer.LOG_3)

        // Polls the analysis result every second
        presenter.pendingUpload = Observable.interval(1000L, TimeUnit.MILLISECONDS).observeOn(SchedulerHolder.getScheduler())
            .flatMap(IngredientRecordQuery(presenter, queryId))
            .observeOn(SchedulerHolder.getScheduler())
            .map(QueryProgressHandler(presenter, progressAnimation, onSubmitting))
            .subscribe(ApiResponseConsumer, AnalysisErrorHandler(presenter, onError, 1))

        return response
    }
}

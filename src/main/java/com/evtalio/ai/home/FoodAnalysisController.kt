/*
 * Runs a food analysis in two phases: submitFoodDesc posts the description, and once the server
 * answers, SubmitFoodDescMapper calls startRepeatCheck with the new record id. startRepeatCheck
 * arms a one-shot timeout and, when not recording, polls the analysis every second until
 * SimpleAnalysisMapper sees success or fail and disposes both subscriptions. The two Disposable
 * fields are the state shared with those mappers. analysisState goes true on submit and back to
 * false through the mapper or the error consumers.
 */
package com.evtalio.ai.home

import compose.wrappers.ConstantValueAction
import android.annotation.SuppressLint
import android.util.Log
import androidx.compose.runtime.snapshots.b_2
import androidx.lifecycle.MutableLiveData
import com.evtalio.ai.feature.food.FoodApiDelegate
import com.evtalio.ai.feature.food.IFoodApi
import app.core.AppHelper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import app.config.LiveValue
import rx.android.SchedulerHolder
import app.task.dispatch.TaskHandler
import java.util.concurrent.TimeUnit

class FoodAnalysisController(
    val repository: FoodApiDelegate,
    val imageApi: AppHelper
) {
    /**
     * Set by SubmitFoodDescConsumer from the submit response; startRepeatCheck takes the id as a
     * parameter and does not read this field.
     */
    var recordId: String = ""
    var foodDesc: String = ""
    /**
     * Held so cancelRepeatCheck can stop polling; it is null before any poll starts and after
     * cancelling.
     */
    var repeatCheckDisposable: Disposable? = null
    var timeoutDisposable: Disposable? = null

    @SuppressLint("CheckResult")
    fun submitFoodDesc(
        composeContext: RecordFlags,
        content: String,
        type: String,
        mealType: Int,
        foodDesc: String,
        successCallback: Function1<IFoodApi.SimpleAnalysis, Any?>,
        saveCallback: Function1<Boolean, Any?>,
        toaster: Function1<String, Any?>
    ) {
        // Stops any poll still running from an earlier submit before a new one starts.
        cancelRepeatCheck()

        // Marks analysis as running before the request is sent; SimpleAnalysisMapper and
        // SubmitErrorConsumer set it back to false.
        analysisState.update(true)
        this.foodDesc = foodDesc
        val data = IFoodApi.SubmitFoodDescReq(content, type, foodDesc, mealType)
        // The mapper runs before the consumer, so polling starts inside map and recordId is stored
        // afterwards. A failure at any step calls saveCallback with false through
        // SubmitErrorConsumer kind 0. The Disposable of this subscription is not kept.
        repository.submitFoodDesc(data)
            .map(
                SubmitFoodDescMapper(
                    this,
                    composeContext,
                    successCallback,
                    saveCallback,
                    toaster
                )
            )
            .subscribe(
                SubmitFoodDescConsumer(this),
                SubmitErrorConsumer(saveCallback, this, 0)
            )
    }

    fun cancelRepeatCheck() {
        Log.i("aa", "cancelRepeatCheckProcess called, repeatCheckProgressDispose: ${repeatCheckDisposable}")
        val disposable = repeatCheckDisposable
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
        // Cleared even when the poll was already disposed, so the field is null after every call
        // and repeated calls do nothing more.
        repeatCheckDisposable = null
    }

    fun cancelTimeout() {
        val disposable = timeoutDisposable
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
        timeoutDisposable = null
    }

    /**
     * Starts a 60s timeout and, unless recording, polls the analysis result every second.
     */
    @SuppressLint("CheckResult")
    fun startRepeatCheck(
        composeContext: RecordFlags,
        successCallback: Function1<IFoodApi.SimpleAnalysis, Any?>,
        saveCallback: Function1<Boolean, Any?>,
        recordId: String,
        toaster: Function1<String, Any?>
    ) {
        // Built before the recording check, so the timeout is armed even when polling is skipped.
        val analysisCall = ConstantValueAction(saveCallback, 6)
        // Disposes a timeout left from an earlier start, so only the newest one can fire.
        cancelTimeout()
        // Emits once after 60 * 1000L = 60,000 ms and then calls TaskHandler. SimpleAnalysisMapper
        // and SubmitErrorConsumer kind 0 dispose it earlier through cancelTimeout.
        timeoutDisposable = Observable.just(true).delay(60 * 1000L, TimeUnit.MILLISECONDS)
            .observeOn(SchedulerHolder.getScheduler())
            .subscribe(
                TaskHandler(26, this, analysisCall),
                LogErrorConsumer.logOnlyInstanceAlt
            )

        val onSuccess = b_2(successCallback, 8)
        val onReject = ConstantValueAction(saveCallback, 7)

        // While recording, no poll is started and the method returns with only the timeout
        // running.
        if (composeContext.recording) {
            return
        }

        // Ticks every 1000 ms, the first after one second. flatMap issues a query on each tick
        // without waiting for the previous one. SimpleAnalysisMapper does the real handling, so
        // onNext is a no-op. Any error ends the stream and reaches the toaster through
        // SubmitErrorConsumer kind 1.
        repeatCheckDisposable = Observable.interval(1000L, TimeUnit.MILLISECONDS)
            .observeOn(SchedulerHolder.getScheduler())
            .flatMap(RepeatCheckMapper(this, recordId))
            .observeOn(SchedulerHolder.getScheduler())
            .map(
                SimpleAnalysisMapper(
                    this,
                    composeContext,
                    onSuccess,
                    onReject
                )
            )
            .subscribe(
                NoOpApiConsumer.instance,
                SubmitErrorConsumer(toaster, this, 1)
            )
    }

    /**
     * Declared after the methods, but it is initialised during construction, so it exists before
     * any method can run.
     */
    val analysisState = LiveValue(false)
    val analysisStateLive: MutableLiveData<Boolean> = analysisState.liveData
}

/*
 * Holds the state for an upload that compresses a picked image, converts its bytes to a string
 * through AppHelper, submits it for ingredient analysis and reports back through caller callbacks.
 * The fields are untyped, and what they hold depends on the constructor. The repository form sets
 * kind 0 and fills LiveValue flag and count states. The string form keeps kind 1 and stores a Date
 * and strings, which toString reads. upload keeps its Disposable in pendingUpload so that
 * disposeUpload can cancel it.
 */
package com.evtalio.ai.feature.home

import android.net.Uri
import com.evtalio.ai.feature.ingredients.IngredientsApiWrapper as IngredientsRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.config.LiveValue
import com.blankj.utilcode.util.Utils
import util.compressAndSaveImageNative
import rx.android.SchedulerHolder
import app.core.AppHelper
import java.text.SimpleDateFormat
import java.util.Date

class ImageUploadTask {
    constructor(analysisRepo: IngredientsRepository, presenter: AppHelper) {
        kind = 0
        this.source = analysisRepo
        this.presenter = presenter
        flagState = LiveValue(false)
        // date and label take the liveData of flagState and countState respectively.
        date = (flagState as LiveValue<*>).liveData
        countState = LiveValue(0)
        label = (countState as LiveValue<*>).liveData
    }

    constructor(source: String) {
        countState = Date()
        this.source = source
        presenter = ""
        flagState = ""
        label = ""
    }

    var kind: Int = 1
    var source: Any? = null
    var presenter: Any? = null
    var flagState: Any? = null
    var date: Any? = null
    var countState: Any? = null
    var label: Any? = null
    var pendingSearch: Any? = null
    var pendingUpload: Any? = null

    fun upload(
        image: Uri,
        onSuccess: Function1<Any?, Unit>,
        onEmpty: () -> Unit,
        onComplete: () -> Unit,
        onError: Function1<Any?, Unit>,
    ) {
        (flagState as LiveValue<Boolean>).update(false)
        // Cancelling before the flag is raised again means pendingUpload tracks at most one upload
        // chain.
        disposeUpload()
        (flagState as LiveValue<Boolean>).update(true)
        (countState as LiveValue<Int>).update(0)
        // Compression runs on the io scheduler; byte conversion, submission and response handling
        // run downstream on the scheduler from SchedulerHolder.
        pendingUpload = Observable.just(image).map { compressAndSaveImageNative(Utils.getApp(), image) }
            .subscribeOn(Schedulers.io()).observeOn(SchedulerHolder.getScheduler())
            .flatMap { AppHelper.imageFromBytes(presenter as AppHelper, it.readBytes()) as Observable<String> }
            .flatMap(SubmitIngredientsFunction(this))
            .map(QueryResponseHandler(this, onEmpty, onComplete, onError, onSuccess))
            .subscribe(
                ApiResponseConsumer,
                AnalysisErrorHandler(this, onError, 0)
            )

    }

    /**
     * With nothing pending, or an upload already disposed, this only clears the field.
     */
    fun disposeUpload() {
        (pendingUpload as Disposable?)?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        pendingUpload = null
    }

    /**
     * Same pattern as disposeUpload, applied to pendingSearch.
     */
    fun disposeSearch() {
        (pendingSearch as Disposable?)?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        pendingSearch = null
    }

    fun setDate(date: Date) {
        // Stores a clone, so later changes to the caller's Date do not alter this task.
        this.date = date.clone() as Date
    }

    override fun toString(): String {
        // Only the string-constructed form has the String and Date fields this formatter casts;
        // other kinds fall back to the default toString.
        if (kind != 1) {
            return super.toString()
        }

        return StringBuilder().append("Storage|")
            .append(1).append("|").append("HTTP+XML|").append((source as String))
            .append("|").append((presenter as String)).append("|").append((flagState as String)).append("|")
            .append("").append("|").append(
                (countState as Date?)?.let { SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(it) }
            ).append("|").append(
                (date as Date?)?.let { SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(it) }
            ).append("|")
            .append(((label as String?) ?: "")).append("|")
            .append(((pendingUpload as String?) ?: "")).append("|")
            .append((pendingSearch as String?)).append("|").toString()
    }
}

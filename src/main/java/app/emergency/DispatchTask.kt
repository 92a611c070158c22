/*
 * Packs many unrelated small jobs into one Runnable type: the integer kind picks the branch that
 * run() executes, and target and arg hold the objects that branch reads. Some kinds chain. Kind 1
 * sends an HTTP POST on the calling thread. It then posts a new kind 0 task to the request's
 * Handler, wrapping itself and the response body, and kind 0 parses that JSON. Kinds 14 and 15
 * hand off to private helpers, and any unlisted kind drains a BoundedDispatcher queue, reusing arg
 * as the current task. The typed constructors fix kinds 7, 17 and 14, and the others take the kind
 * from the caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.emergency

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.ConditionVariable
import android.os.Handler
import android.text.TextUtils
import io.reactivex.rxjava3.core.SingleObserver
import com.alipay.tscenter.biz.rpc.report.general.DataReportService
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.allenliu.versionchecklib.v2.ui.VersionService
import com.allenliu.versionchecklib.v2.ui.h
import com.blankj.utilcode.util.NetworkUtils.NetworkChangedReceiver
import com.download.library.DownloadException
import com.download.library.DownloadTask
import com.download.library.f0_2
import com.download.library.w
import com.zaldalor.businessbase.base.NetworkStatusListener
import com.zaldalor.sanjcore.ext.logI
import com.evtalio.ai.data.VersionCheckVO
import com.evtalio.ai.feature.mine.MineNavigationAction
import com.evtalio.ai.feature.nutrient.feature.multi.MultiCallbacks
import com.tencent.smtt.sdk.k
import com.tencent.smtt.sdk.y_2
import config.InitTask
import config.SdkConfig
import dialog.DialogContent
import dispatch.BoundedDispatcher
import dispatch.DispatchSupport
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.PendingPostQueue
import io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import java.util.Collections
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import monitor.StallMonitor
import network.HttpClientProvider
import notice.UpdateEvents
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import pay.PayCallback
import pay.PayFlow
import pay.ResultFactory
import app.task.dispatch.TaskHandler
import result.ResultHolder
import shared.MultiHolder
import support.StatLogger
import support.ValueStore
import logging.AppLogger
import tracking.TrackedEntry
import validation.Checker
import versioncheck.UpdateTask
import com.blankj.utilcode.util.NetworkUtils

/**
 * Runnable whose work is selected by [kind]; [target] and [arg] carry the objects that work needs.
 */
class DispatchTask : Runnable {
    /**
     * Picks the branch in run(). Kinds 0 to 19 each have their own branch, and any other value
     * falls into the dispatcher-draining loop.
     */
    val kind: Int
    /**
     * The main object the chosen branch acts on. It is cast to a different type per kind, so a
     * wrong kind and target pairing fails with ClassCastException when run() executes.
     */
    val target: Any?
    var arg: Any?

    constructor(kind: Int, target: Any?, arg: Any?) {
        this.kind = kind
        this.target = target
        this.arg = arg
    }

    // The flag only tells this overload apart; note that arg and target come in swapped order.
    constructor(kind: Int, arg: Any?, flag: Boolean, target: Any?) {
        this.kind = kind
        this.arg = arg
        this.target = target
    }

    /**
     * Creates its own empty PendingPostQueue in arg. Kind 7 polls exactly one post per run and
     * throws if none is there, so a post must be enqueued into arg before this task runs.
     */
    constructor(dispatcher: EventBus) {
        kind = 7
        target = dispatcher
        arg = PendingPostQueue()
    }

    /**
     * Kind 17 builds the update dialog from the holder's VersionCheckVO payload and starts the
     * version service.
     */
    constructor(task: UpdateTask, holder: MultiHolder, tag: String?) {
        kind = 17
        target = task
        arg = holder
    }

    /**
     * The empty list in arg is a scratch buffer that scanMonitored refills and clears on every
     * run.
     */
    constructor(monitor: StallMonitor) {
        kind = 14
        target = monitor
        arg = ArrayList<Any?>()
    }

    /**
     * Refills the scratch list with the monitor's current entry and checks each entry against a
     * cutoff. The list is emptied both before and after, so no entry is kept between runs, and any
     * exception is swallowed.
     */
    private fun scanMonitored() {
        (arg as ArrayList<Any?>).clear()
        try {
            val monitor = target as StallMonitor
            (arg as ArrayList<Any?>).addAll(Collections.singletonList(monitor.current))
            // Reads interval under the monitor's lock. The cutoff is 1.5 intervals before now, so
            // with interval 2_000_000 the threshold lies 3_000_000 below the current nanoTime
            // value.
            val threshold = synchronized(monitor.lock) {
                (System.nanoTime() - monitor.interval * 1.5).toLong()
            }
            val pending = arg as ArrayList<Any?>
            val size = pending.size
            for (index in 0 until size) {
                StallMonitor.check(monitor, pending[index] as TrackedEntry, threshold)
            }
        } catch (e: Exception) {
        }
        (arg as ArrayList<Any?>).clear()
    }

    private fun validateEntries() {
        // The body runs only when arg is empty or passes Checker.isValid for the target context;
        // otherwise the method does nothing.
        if (TextUtils.isEmpty(arg as String?) || Checker.isValid(target as Context?, arg as String?)) {
            // Makes up to four attempts. It returns as soon as the stored value is empty or fails
            // validation, and after four good values it falls through to the final return.
            repeat(4) {
                val context = target as Context?
                val stored: String? = synchronized(ValueStore::class.java) {
                    var found: String? = null
                    // With a null context, found stays null, so the check below returns on the
                    // first attempt.
                    if (context != null) {
                        val entries = ValueStore.load(context)
                        if (!entries.a.isEmpty()) {
                            try {
                                // Takes the value of the first entry in the map's iteration order.
                                // A failed cast is logged and leaves found null.
                                found = entries.a.entries.iterator().next().value as String?
                            } catch (e: Throwable) {
                                AppLogger.e(e)
                            }
                        }
                    }
                    found
                }
                if (TextUtils.isEmpty(stored) || !Checker.isValid(target as Context?, stored)) {
                    return
                }
            }
            return
        }
    }

    /**
     * Needed because the default branch calls handleCoroutineException, an internal coroutines
     * API.
     */
    @OptIn(InternalCoroutinesApi::class)
    override fun run() {
        when (kind) {
            0 -> {
                // target is the kind 1 task that posted this one, so owner is that task's arg.
                val owner = (target as DispatchTask).arg as k
                val body = arg as String?
                var response: ResultHolder? = null
                try {
                    val json = JSONObject(body)
                    // The holder is created only after the body parses as JSON, so malformed JSON
                    // leaves response null and leads to status 3 below.
                    response = ResultHolder(2)
                    // Missing fields fall back to defaults: ret_code becomes -1, which counts as
                    // failure, and next_req_interval becomes 1000.
                    response.code = json.optInt("ret_code", -1)
                    response.interval = json.optLong("next_req_interval", 1000L)
                    val array = json.optJSONArray("cmds")
                    if (array != null) {
                        response.items = ArrayList<Any?>()
                        for (index in 0 until array.length()) {
                            // Array elements that fromJson cannot turn into a command are skipped,
                            // so the list may be shorter than the JSON array.
                            val command = EmergencyCommand.fromJson(array.optJSONObject(index))
                            if (command != null) {
                                (response.items as ArrayList<Any?>).add(command)
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                val reporter = owner.b as y_2
                val context = owner.a
                // Status 0 carries the parsed command list, status 2 means a success without a
                // "cmds" array, and status 3 covers any other ret_code or a parse failure. For
                // example, {"ret_code":0,"next_req_interval":5000} stores 5000 and reports status
                // 2 with an empty list.
                if (response != null && response.code == 0) {
                    val store = TbsWrapper.getInstance()
                    val interval = response.interval
                    val editor = store.getPreferences(context).edit()
                    editor.putLong("emergence_req_interval", interval)
                    editor.apply()
                    editor.commit()
                    val commands = response.items as ArrayList<Any?>?
                    if (commands != null) {
                        y_2.c(context, 0, commands)
                    } else {
                        val list = ArrayList<Any?>()
                        y_2.c(context, 2, list)
                    }
                } else {
                    val list = ArrayList<Any?>()
                    y_2.c(context, 3, list)
                }
                return
            }

            1 -> {
                // Runs blocking network I/O on whatever thread executes this task, so it must not
                // run on the main thread.
                val request = target as DataRequestTask
                val url = request.url as String?
                val params = request.params as String?
                AppLogger.log("EmergencyManager", "Request url: $url,params: $params")
                var responseBody: String? = null
                var connection: HttpURLConnection? = null
                try {
                    // The trim drops leading and trailing spaces and control characters. A null
                    // url or params throws here, and the catch below logs the exception.
                    connection = URL(url!!.trim { it <= ' ' }).openConnection() as HttpURLConnection
                    connection.requestMethod = "POST"
                    connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8")
                    // Content-Length is the byte count in the default charset, not the character
                    // count of params.
                    val body = params!!.toByteArray(Charset.defaultCharset())
                    connection.setRequestProperty("Content-Length", "" + body.size)
                    connection.doOutput = true
                    connection.outputStream.write(body)
                    val responseCode = connection.responseCode
                    // Only a 200 response has its body read. Any other code is logged and leaves
                    // responseBody null.
                    if (200 == responseCode) {
                        val inputStream = connection.inputStream
                        val stream = ByteArrayOutputStream()
                        val buffer = ByteArray(1024)
                        while (true) {
                            val read = inputStream.read(buffer)
                            if (-1 == read) {
                                break
                            }
                            stream.write(buffer, 0, read)
                            stream.flush()
                        }
                        // The body is always decoded as UTF-8, whatever the response headers say.
                        responseBody = stream.toString("utf-8")
                    } else {
                        AppLogger.log("EmergencyManager", "Bad http request, code: $responseCode")
                    }
                } catch (e: Exception) {
                    AppLogger.log("EmergencyManager", "Http exception: " + e.message)
                } finally {
                    // Runs on success, on error and on a non-200 code, so the connection is always
                    // released.
                    connection?.disconnect()
                }
                // Only a non-null body leads to the kind 0 follow-up. Passing this task as target
                // lets kind 0 reach this task's arg.
                if (responseBody != null) {
                    (request.handler as Handler).post(DispatchTask(0, this, responseBody))
                } else {
                    AppLogger.log(
                        "EmergencyManager",
                        "Unexpected result for an empty http response: ${request.url}"
                    )
                }
                return
            }

            2 -> {
                val receiver = target as NetworkChangedReceiver
                // The size is taken before the add, so the receiver is registered only when the
                // listener count goes from zero to one. One registration then serves every later
                // listener.
                val size = receiver.mListeners.size
                receiver.mListeners.add(arg as NetworkUtils.OnNetworkStatusChangedListener)
                if (size == 0 && receiver.mListeners.size == 1) {
                    // Records the current network type before the receiver starts getting
                    // connectivity broadcasts.
                    receiver.mType = NetworkUtils.getNetworkType()
                    val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
                    com.blankj.utilcode.util.Utils.getApp().registerReceiver(NetworkChangedReceiver.getInstance(), filter)
                }
                return
            }

            3 -> {
                try {
                    // target carries the soft input mode flags as an Int and arg the Activity. Any
                    // failure, including a wrong cast, is ignored.
                    val window = (arg as Activity).window
                    window?.setSoftInputMode(target as Int)
                } catch (e: Exception) {
                }
                return
            }

            4 -> {
                (target as w).i(arg as Array<Int>)
                return
            }

            5 -> {
                val callback = arg as com.download.library.d_2?
                if (callback != null) {
                    // The error uses code 16390, and its message is the entry stored under that
                    // same key in w.o. Nothing happens when arg is null.
                    val error = DownloadException(16390, w.o[16390] as String?)
                    val task = target as DownloadTask
                    callback.onResult(error, task.fileUri, task.url, task)
                }
                return
            }

            6 -> {
                val worker = target as f0_2
                try {
                    (arg as Runnable).run()
                } finally {
                    // Runs whether or not the wrapped runnable throws. An exception still
                    // propagates after it.
                    worker.a()
                }
                return
            }

            7 -> {
                // Each run delivers exactly one queued post to its subscriber.
                val pendingPost = (arg as PendingPostQueue).poll()
                    ?: throw IllegalStateException("No pending post available")
                (target as EventBus).invokeSubscriber(pendingPost)
                return
            }

            8 -> {
                try {
                    // The result goes into the static TaskHandler.dataReportResult, where it
                    // replaces any earlier value.
                    TaskHandler.dataReportResult =
                        ((target as TaskHandler).payload as DataReportService).reportData(arg as DataReportRequest)
                } catch (e: Throwable) {
                    // On any Throwable, stores a failed result whose resultCode carries the full
                    // stack trace text.
                    val result = DataReportResult()
                    TaskHandler.dataReportResult = result
                    result.success = false
                    val writer = StringWriter()
                    e.printStackTrace(PrintWriter(writer))
                    result.resultCode = "static data rpc upload error, $writer"
                    val writer1 = StringWriter()
                    e.printStackTrace(PrintWriter(writer1))
                    writer1.toString()
                }
                return
            }

            9 -> {
                ((target as com.google.common.reflect.w).values as SingleObserver<Any>).onError(arg as Throwable)
                return
            }

            10 -> {
                ((target as com.google.common.reflect.w).values as SingleObserver<Any>).onSuccess(arg!!)
                return
            }

            11 -> {
                val timedRunnable = arg as TrampolineScheduler.TimedRunnable
                // Marks the timed runnable disposed and takes it out of the worker's queue, so the
                // trampoline worker no longer holds it.
                timedRunnable.disposed = true
                (target as TrampolineScheduler.TrampolineWorker).queue.remove(timedRunnable)
                return
            }

            12 -> {
                val flow = target as PayFlow
                val request = flow.request
                // Acts only on a request that exists and has not finished. The stat is always
                // recorded, but the canceled result reaches the callback only when notifyCancel is
                // set.
                if (request != null && !request.finished) {
                    StatLogger.record(request, "biz", "ErrActNotCreated", "")
                    if (SdkConfig.getInstance().notifyCancel) {
                        flow.request.notified = true
                        val result = ResultFactory.canceled()
                        (arg as PayCallback).onResult(result)
                    }
                }
                return
            }

            13 -> {
                val condition = target as ConditionVariable
                try {
                    (arg as InitTask).run()
                } finally {
                    // Opens the condition in a finally block, so threads waiting on it are
                    // released even if the init task throws.
                    condition.open()
                }
                return
            }

            14 -> {
                scanMonitored()
                return
            }

            15 -> {
                validateEntries()
                return
            }

            16 -> {
                val listener = (target as MultiCallbacks).mContext as h?
                if (listener != null && com.allenliu.versionchecklib.v2.builder.a_2.b != null) {
                    listener.b(arg as File)
                }
                return
            }

            17 -> {
                val task = target as UpdateTask
                val holder = arg as MultiHolder
                val logger = AppLogger
                val versionInfo = holder.payload as VersionCheckVO
                logger.g("begin to show: $versionInfo")
                val content = DialogContent(13)
                val bundle = Bundle()
                content.bundle = bundle
                bundle.putString("title", "by `UIData.setTitle()` to set your update title")
                bundle.putString("content", "by `UIData.setContent()` to set your update content ")
                bundle.putString("download_url", versionInfo.downloadUrl)
                // These puts replace the placeholder title and content above, so the dialog shows
                // the VersionCheckVO values.
                bundle.putString("title", versionInfo.updateTitle)
                bundle.putString("content", versionInfo.updateContent)
                val config = task.config
                config.dialogContent = content
                val context = task.context
                val applicationContext = context.applicationContext
                // Stores the application context and config in static fields before the service
                // starts.
                com.allenliu.versionchecklib.v2.builder.a_2.c = applicationContext
                com.allenliu.versionchecklib.v2.builder.a_2.b = config
                val intent = Intent(applicationContext, VersionService::class.java)
                // Uses the g_2.p path only when the config asks for a foreground service on API 26
                // or later; otherwise it calls startService.
                if (config.foregroundService && Build.VERSION.SDK_INT >= 26) {
                    com.allenliu.versionchecklib.v2.ui.g_2.p(applicationContext, intent)
                } else {
                    applicationContext.startService(intent)
                }
                return
            }

            18 -> {
                // Kinds 18 and 19 handle failures the same way. They differ only in whether the
                // message comes from an HTTP Response or from an IOException.
                val message = (target as Response).message
                val holder = arg as MultiHolder
                logI("onRequestVersionFailure $message")
                val listener = holder.listener as MineNavigationAction?
                listener?.invoke()
                // Cancels every queued and running call on the shared client, not just the version
                // request.
                HttpClientProvider.getClient().dispatcher.cancelAll()
                // Sends event 104 first, then 103, on every failure.
                UpdateEvents.send(104)
                UpdateEvents.send(103)
                return
            }

            19 -> {
                val message = (target as IOException).message
                val holder = arg as MultiHolder
                logI("onRequestVersionFailure $message")
                val listener = holder.listener as MineNavigationAction?
                listener?.invoke()
                HttpClientProvider.getClient().dispatcher.cancelAll()
                UpdateEvents.send(104)
                UpdateEvents.send(103)
                return
            }

            else -> {
                // Runs queued tasks, handing the worker back to the dispatcher every 16 tasks when needed.
                var fairnessCounter = 0
                // If anything escapes the loop, the running-worker count is decremented under the
                // dispatcher's lock before the throwable is rethrown.
                try {
                    while (true) {
                        try {
                            (arg as Runnable).run()
                        } catch (e: Throwable) {
                            // A failing task goes to the coroutine exception handler, and the loop
                            // continues with the next task.
                            handleCoroutineException(EmptyCoroutineContext, e)
                        }
                        // A null from nextTask means the queue is empty, and this worker ends.
                        val next = (target as BoundedDispatcher).nextTask() ?: return
                        // Storing the next task in arg lets a re-dispatched run of this same
                        // object resume with it.
                        arg = next
                        // After 16 tasks, if the dispatcher needs a dispatch, this object is
                        // resubmitted and the current run ends. The new run starts its local
                        // counter at 0 again.
                        if (++fairnessCounter >= 16) {
                            val dispatcher = target as BoundedDispatcher
                            if (DispatchSupport.isDispatchNeeded(dispatcher.dispatcher, dispatcher)) {
                                DispatchSupport.dispatch(dispatcher.dispatcher, dispatcher, this)
                                return
                            }
                        }
                    }
                } catch (e: Throwable) {
                    val dispatcher = target as BoundedDispatcher
                    synchronized(dispatcher.lock) {
                        BoundedDispatcher.runningWorkers.decrementAndGet(dispatcher)
                    }
                    throw e
                }
            }
        }
    }
}

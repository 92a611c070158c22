/*
 * Helpers around a payment flow: decoding a Base64 image into a density-scaled drawable, writing
 * entries into the trace log each MealActionCallback carries, a root check, finding the Activity
 * behind a Context, and starting a coroutine block undispatched. Every logging method returns
 * quietly for a null callback. The two that write to storage or SdkUtils also need a context and
 * are synchronized on PayHelper, so saves and reports run one at a time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE")
package app.pay.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import com.alipay.sdk.app.H5PayActivity
import com.zaldalor.businessbase.share.Platform
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.util.Base64
import android.content.ContextWrapper as BaseContextWrapper
import callback.MealActionCallback
import java.io.ByteArrayInputStream
import java.io.File
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlinx.coroutines.CoroutinesInternalError as DispatchException // kotlinx 1.9 has no DispatchException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.unboxState
import sdk.SdkUtils
import kotlinx.coroutines.internal.ScopeCoroutine as ScopedJob

object PayHelper {

    @JvmField
    var loaded = false
    @JvmField
    var platform: Platform? = null
    @JvmField
    var enabled = false

    @JvmStatic
    fun loadBitmapDrawable(activity: H5PayActivity?, data: String?): BitmapDrawable? {
        var stream: ByteArrayInputStream? = null
        try {
            stream = ByteArrayInputStream(Base64.decode(data, Base64.DEFAULT))
            val options = BitmapFactory.Options()
            // Treats the image as drawn for 480 dpi and scales it to the screen: a 300-pixel-wide
            // image on a 240 dpi device decodes 150 pixels wide.
            options.inDensity = 480
            options.inTargetDensity = activity!!.resources.displayMetrics.densityDpi
            val bitmap = BitmapFactory.decodeStream(stream, null, options)
            return BitmapDrawable(activity.resources, bitmap)
        } catch (ignored: Throwable) {
            return null
        } finally {
            try {
                stream?.close()
            } catch (ignored: Throwable) {
            }
        }
    }

    @JvmStatic
    @Synchronized
    fun recordLog(context: Context?, sandbox: MealActionCallback?, prefix: String?, payload: String?) {
        if (context == null || sandbox == null) return
        try {
            // The file name comes from the trace log's formatName(prefix). Failures go to
            // PayUtils.logStackTrace and are not rethrown.
            PayLogStore.save(context, sandbox.traceLog.formatName(prefix), payload)
        } catch (ignored: Throwable) {
            PayUtils.logStackTrace(ignored)
        }
    }

    @JvmStatic
    fun putBizTag(sandbox: MealActionCallback?, tag: String?) {
        sandbox ?: return
        sandbox.traceLog.addEntry("biz", tag)
    }

    @JvmStatic
    fun logKeyValue(sandbox: MealActionCallback?, level: String?, key: String?, value: String?) {
        sandbox ?: return
        // Key and value are joined with '|'. A null side prints as "null", so ("code", null)
        // stores "code|null".
        sandbox.traceLog.addEntry(level, "$key|$value")
    }

    @JvmStatic
    fun logError(sandbox: MealActionCallback?, level: String?, message: String?, throwable: Throwable?) {
        sandbox ?: return
        sandbox.traceLog.addDetail(level, message, TraceLog.describe(throwable))
    }

    @JvmStatic
    fun logBizError(sandbox: MealActionCallback?, message: String?, payload: Throwable?, extra: String?) {
        sandbox ?: return
        // A null extra also prints as "null" before the colon.
        sandbox.traceLog.addDetail("biz", message, extra + ": " + TraceLog.describe(payload))
    }

    @JvmStatic
    @Synchronized
    fun reportEvent(context: Context?, sandbox: MealActionCallback?, eventName: String?, eventData: String?) {
        if (context == null || sandbox == null) return
        SdkUtils.report(context, sandbox.traceLog, eventName, eventData)
    }

    @JvmStatic
    fun logInfo(sandbox: MealActionCallback?, level: String?, key: String?, value: String?) {
        sandbox ?: return
        sandbox.traceLog.addDetail(level, key, value)
    }

    @JvmStatic
    fun isDeviceRooted(): Boolean {
        val paths = arrayOf(
            "/system/bin/",
            "/system/xbin/",
            "/system/sbin/",
            "/sbin/",
            "/vendor/bin/"
        )
        try {
            for (path in paths) {
                // Checks for an su file in each of the five directories and returns true on the
                // first hit. An exception from the lookups ends the search with false.
                if (File(path + "su").exists()) {
                    return true
                }
            }
        } catch (ignored: Exception) {
        }
        return false
    }

    @JvmStatic
    fun findActivity(ctx: Context?, depth: Int): Activity? {
        return when {
            ctx is Activity -> ctx
            // Unwraps ContextWrapper layers one at a time. An Application, a non-wrapper or a
            // depth above 10 stops with null. Because the Activity check runs before the depth
            // check, a call at depth 0 still matches an Activity 11 layers down.
            depth <= 10 && ctx !is Application -> {
                val base = (ctx as? BaseContextWrapper)?.baseContext
                if (base != null) findActivity(base, depth + 1) else null
            }
            else -> null
        }
    }

    // Starts the block undispatched in the scope and returns its result, or COROUTINE_SUSPENDED
    @JvmStatic
    fun resumeSuspending(
        scope: ScopedJob<Any?>,
        timeoutImmediately: Boolean,
        startValue: ScopedJob<Any?>,
        block: Function2<Any?, Any?, Any?>
    ): Any? {
        val outcome: Any? = try {
            // A BaseContinuationImpl block is invoked directly, with the start value as receiver
            // and the scope as continuation. Any other function is started through
            // startCoroutineUninterceptedOrReturn. Either way it runs on the current thread until
            // it first suspends.
            if (block !is BaseContinuationImpl) {
                (block as suspend Any?.() -> Any?).startCoroutineUninterceptedOrReturn(startValue, scope)
            } else {
                block.invoke(startValue, scope)
            }
        } catch (e: DispatchException) {
            // Completes the scope with the wrapped cause, then rethrows that same cause.
            scope.makeCompletingOnce(CompletedExceptionally(e.cause!!, false))
            throw e.cause!!
        } catch (e: Throwable) {
            // Other exceptions become a CompletedExceptionally result, so they pass through
            // makeCompletingOnce like a return value.
            CompletedExceptionally(e, false)
        }

        // The scope is the block's continuation, so when the block resumes and finishes, it
        // completes the scope.
        if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome
        }

        val state = scope.makeCompletingOnce(outcome)
        // The block has finished but the scope's children are still running, so the caller is told
        // to suspend.
        if (state === COMPLETING_WAITING_CHILDREN) {
            return CoroutineSingletons.COROUTINE_SUSPENDED
        }
        // scope.afterUndispatchedCompletion(): kotlinx 1.9's ScopeCoroutine has no such step
        if (state is CompletedExceptionally) {
            // With timeoutImmediately false, a TimeoutCancellationException raised by this same
            // scope gives way to the block's own outcome: its exception is thrown or its value
            // returned. Any other exceptional state throws its cause.
            if (!timeoutImmediately) {
                val cause = state.cause
                if (cause is TimeoutCancellationException && cause.coroutine === scope) {
                    if (outcome is CompletedExceptionally) {
                        throw outcome.cause
                    }
                    return outcome
                }
            }
            throw state.cause
        }
        // Unwraps the completed state into the block's plain return value.
        return state.unboxState()
    }
}

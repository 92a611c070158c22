/*
 * Collects helpers for result strings, timestamps, index wrap-around, main-thread posting and name
 * filtering, plus one piece of shared state: the time of the last accepted call, which isThrottled
 * reads and writes under a class lock. The three subscribeIf methods follow one pattern for RxJava
 * sources that are Suppliers. Each reads the value synchronously, maps it to an inner source and
 * subscribes the observer to that source directly. Each returns false when the source is not a
 * Supplier, so the caller can fall back to its normal path.
 */
package app.util3

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import io.reactivex.rxjava3.exceptions.Exceptions as CrashLogger
import com.fasterxml.jackson.databind.util.IgnorePropertiesUtil.Checker
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects

object AppUtils {

    private const val THROTTLE_INTERVAL_MS = 3000L

    /**
     * Elapsed-realtime millis of the last call that isThrottled let through; it starts at -1, so
     * the first call normally passes.
     */
    @JvmField
    var lastInvokeAt = -1L

    @JvmField
    var debugEnabled = false

    @JvmField
    var errorMessage: String? = null

    /**
     * Gets an outcome from c.b using CANCELED.b(), then formats that outcome's b() as the status
     * and a() as the memo, with an empty result.
     */
    @JvmStatic
    fun getCanceledResult(): String {
        val outcome = com.alipay.sdk.m.j.c.b(com.alipay.sdk.m.j.c.CANCELED.b())
        return formatResult(outcome.b(), outcome.a(), "")
    }

    /**
     * The braces are literal, so status 1, memo "ok" and a null result give
     * resultStatus={1};memo={ok};result={null}.
     */
    @JvmStatic
    fun formatResult(resultStatus: Int, memo: String?, result: String?): String =
        "resultStatus={$resultStatus};memo={$memo};result={$result}"

    @JvmStatic
    fun formatTimestamp(epochMillis: Long): String {
        // A new SimpleDateFormat is made on each call, so no formatter instance is shared between
        // threads; the result is the raw millis followed by the local-time date in parentheses,
        // such as 1500(...).
        val outcome = SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(Date(epochMillis))
        return String.format(Locale.getDefault(), "%d(%s)", epochMillis, outcome)
    }

    /** True when called again within the interval; otherwise records this call's time. */
    @JvmStatic
    val isThrottled: Boolean
        get() {
            // The class lock makes the read, compare and write one step, so two threads racing
            // within the interval cannot both get false. Only unthrottled calls update
            // lastInvokeAt: after a pass at 10000 ms, a call at 12000 (2000 < 3000) returns true
            // without moving the window, and a call at 13500 returns false and records 13500.
            synchronized(AppUtils::class.java) {
                // elapsedRealtime is monotonic and counts deep sleep, so changes to the wall clock
                // do not move the window.
                val elapsedMs = SystemClock.elapsedRealtime()
                if (elapsedMs - lastInvokeAt < THROTTLE_INTERVAL_MS) {
                    return true
                }
                lastInvokeAt = elapsedMs
            }
            return false
        }

    @JvmStatic
    fun buildIgnoreChecker(ignoredProps: Set<String>?, ignoredParams: Set<String>?): Checker? {
        // A checker is built when ignoredParams is non-null, even if it is empty, or when
        // ignoredProps has at least one entry; with null params and null or empty props, null is
        // returned.
        if (ignoredParams != null || !ignoredProps.isNullOrEmpty()) {
            return Checker.construct(ignoredProps, ignoredParams)
        }
        return null
    }

    @JvmStatic
    fun nextIndex(currentIndex: Int, itemCount: Int, reverse: Boolean): Int {
        // An empty list yields 0 instead of a modulo by zero.
        if (itemCount == 0) {
            return 0
        }
        // Adding itemCount before the modulo keeps a step back from 0 positive: index 0 of 5 in
        // reverse gives (-1+5)%5 = 4, and index 4 forward gives (5+5)%5 = 0. This assumes
        // currentIndex lies in 0 until itemCount.
        return ((if (reverse) currentIndex - 1 else currentIndex + 1) + itemCount) % itemCount
    }

    @JvmStatic
    fun postToMainThread(runnable: Runnable, delayMs: Long) {
        // Runs inline only when the caller is already on the main looper and no delay is wanted;
        // every other case goes through a new main-looper Handler, so a zero delay from a
        // background thread still switches threads.
        if (Looper.getMainLooper() == Looper.myLooper() && delayMs <= 0) {
            runnable.run()
            return
        }
        Handler(Looper.getMainLooper()).postDelayed(runnable, delayMs)
    }

    @JvmStatic
    fun isInFilter(
        value: String,
        receivers: Collection<String>?,
        excludes: Collection<String>?
    ): Boolean {
        // Both collections null returns false. With only receivers, the value must be listed
        // there; with only excludes, it must be absent; with both, it must be in receivers and not
        // in excludes.
        if (receivers != null || excludes != null) {
            when {
                excludes == null -> return value in receivers!!
                receivers == null -> return value !in excludes
                value !in excludes && value in receivers -> return true
            }
        }
        return false
    }

    @JvmStatic
    fun subscribeIfCompletable(
        source: Any?,
        mapper: Function<Any, out CompletableSource>,
        observer: CompletableObserver
    ): Boolean {
        // False tells the caller to subscribe the source the ordinary way; every other path
        // returns true because the observer has been handled here.
        if (source !is Supplier<*>) return false
        val result: CompletableSource?
        try {
            val value = source.get()
            // A null supplied value counts as empty and completes the observer without calling the
            // mapper.
            result = if (value != null) {
                Objects.requireNonNull(mapper.apply(value), "The mapper returned a null CompletableSource")
            } else {
                null
            }
        } catch (throwable: Throwable) {
            // RxJava rethrows fatal errors here; anything else goes to the observer through an
            // empty disposable, and no onSubscribe from a real source happens.
            CrashLogger.throwIfFatal(throwable)
            EmptyDisposable.error(throwable, observer)
            return true
        }
        if (result == null) {
            EmptyDisposable.complete(observer)
        } else {
            result.subscribe(observer)
        }
        return true
    }

    @JvmStatic
    fun <T : Any> subscribeIfMaybe(
        source: Any?,
        mapper: Function<Any, out MaybeSource<out T>>,
        observer: Observer<in T>
    ): Boolean {
        if (source !is Supplier<*>) return false
        val result: MaybeSource<out T>?
        try {
            val value = source.get()
            result = if (value != null) {
                Objects.requireNonNull(mapper.apply(value), "The mapper returned a null MaybeSource")
            } else {
                null
            }
        } catch (throwable: Throwable) {
            CrashLogger.throwIfFatal(throwable)
            EmptyDisposable.error(throwable, observer)
            return true
        }
        if (result == null) {
            EmptyDisposable.complete(observer)
        } else {
            // MaybeToObservable adapts the Observable observer: a success becomes onNext followed
            // by onComplete, and an empty Maybe only completes.
            result.subscribe(io.reactivex.rxjava3.internal.operators.maybe.MaybeToObservable.create(observer))
        }
        return true
    }

    @JvmStatic
    fun <T : Any> subscribeIfSingle(
        source: Any?,
        mapper: Function<Any, out SingleSource<out T>>,
        observer: Observer<in T>
    ): Boolean {
        if (source !is Supplier<*>) return false
        val result: SingleSource<out T>?
        try {
            val value = source.get()
            result = if (value != null) {
                Objects.requireNonNull(mapper.apply(value), "The mapper returned a null SingleSource")
            } else {
                null
            }
        } catch (throwable: Throwable) {
            CrashLogger.throwIfFatal(throwable)
            EmptyDisposable.error(throwable, observer)
            return true
        }
        if (result == null) {
            EmptyDisposable.complete(observer)
        } else {
            // SingleToObservable adapts the observer the same way, turning a success into onNext
            // followed by onComplete.
            result.subscribe(io.reactivex.rxjava3.internal.operators.single.SingleToObservable.create(observer))
        }
        return true
    }
}

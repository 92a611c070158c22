/*
 * Helpers shared across screens: finishing an Activity from a Context, running suspend blocks on
 * the IO scheduler with results on the main thread, and a short toast. It also applies the status
 * bar look from annotations on an Activity class, and has coroutine helpers for animations and for
 * waiting on Compose state.
 */
package com.evtalio.ai.base

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.zaldalor.businessbase.base.ResultMapper
import com.th.android.comm.util.StatusBarStyle
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ui.statusbar.FullscreenStatus
import ui.statusbar.StatusBarStyled
import app.webconfig.WebConfigHolder
import com.blankj.utilcode.util.ToastUtils

@JvmField
val sharedHolder = ResultMapper(5)

/**
 * Only an Activity can be finished; any other Context is handed to the config logger by its
 * toString, and nothing else happens.
 */
fun Context.finishActivity() {
    if (this is Activity) {
        finish()
    } else {
        WebConfigHolder.config.d("can not finish $this")
    }

}

fun runOnIoObservableLazy(block: suspend () -> Any?): Observable<Any> {
    // The block is wrapped in ApiRequestCallable with mode 1, where runOnIoObservable uses mode 0.
    // fromCallable runs it on an IO thread once subscribed, and the value or error is delivered on
    // the main thread.
    return Observable.fromCallable(ApiRequestCallable(block, 1) as Callable<Any>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}

fun runOnIoObservable(block: suspend () -> Any?): Observable<Any> {
    return Observable.fromCallable(ApiRequestCallable(block, 0) as Callable<Any>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}

fun showToast(msg: String) {
    ToastUtils.showShort(msg)
}

fun applyStatusBarStyle(activity: AppCompatActivity) {
    val window = activity.window
    val fullscreen = (activity::class.java.getAnnotation(
            FullscreenStatus::class.java
    ) as FullscreenStatus?)?.fullscreen

    var statusBar = (activity::class.java.getAnnotation(
            StatusBarStyled::class.java
    ) as StatusBarStyled?)?.style

    // A StatusBarStyled annotation wins, and only without it is the statusBarStyle of
    // FullscreenStatus used. With neither, the icon flag is left as it is.
    if (statusBar == null) {
        statusBar = (activity::class.java.getAnnotation(
                FullscreenStatus::class.java
        ) as FullscreenStatus?)?.statusBarStyle
    }

    window?.run {
        statusBar?.let {
            decorView.systemUiVisibility = when (it) {
                // BRIGHT sets the light status bar flag so the system draws dark icons; DARK
                // clears only that bit and keeps every other flag.
                StatusBarStyle.BRIGHT -> {
                    decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }

                StatusBarStyle.DARK -> {
                    decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }

            }
        }

        fullscreen?.let {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)


            if (it) {
                // Content is laid out under the status bar, which is made transparent; false only
                // removes the layout flag and leaves the bar color unchanged.
                decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                statusBarColor = Color.TRANSPARENT
            } else {
                decorView.systemUiVisibility =
                        decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.inv()
            }
        }
    }
}

// Runs all animations concurrently and returns once every one has finished.
suspend fun animList(actions: Array<out suspend CoroutineScope.() -> Unit>) {
    coroutineScope {
        actions.forEach { launch(block = it) }
    }
}

// Suspends until the observed state yields true.
suspend fun waitUntilTrue(state: State<*>) {
    // Kind 0 of FlowWrapper lets only true values through, so first() resumes at the first true
    // emission and then stops collecting.
    val flow = snapshotFlow(PermissionRequestRunnable(state, 0))
    FlowWrapper<Boolean>(flow, 0).first()
}

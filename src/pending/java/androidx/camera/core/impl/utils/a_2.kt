package androidx.camera.core.impl.utils

import android.graphics.Typeface
import android.view.View
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.video.internal.BufferProvider
import androidx.camera.video.internal.audio.AudioSource
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import com.evtalio.ai.feature.chat.ChatConfig
import com.th.android.widget.segment.SegmentView
import app.config.ChatConfigStore
import coroutine.ResumeValue
import kotlinx.coroutines.g_2
import app.share.wechat.FileShareCallback
import java.io.File
import java.util.concurrent.CountDownLatch

/**
 * Runnable that performs one of several small actions, selected by [kind],
 * on [receiver] and [argument].
 */
class a_2(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // The cast types depend on kind, and a receiver or argument of any other type throws
        // ClassCastException when run. Any kind other than 0 to 13 takes the last branch.
        when (kind) {
            0 -> Threads.a(receiver as Runnable, argument as CountDownLatch)
            1 -> DualSurfaceProcessor.g(receiver as DualSurfaceProcessor, argument as SurfaceRequest)
            2 -> DualSurfaceProcessor.f(receiver as DualSurfaceProcessor, argument as SurfaceOutput)
            3 -> AudioSource.d(receiver as AudioSource, argument as BufferProvider<*>)
            4 -> AudioSource.c(receiver as AudioSource.AudioSourceCallback, argument as Throwable)
            5 -> AudioSource.f(receiver as AudioSource, argument as CallbackToFutureAdapter.Completer<Void>)
            6 -> AudioSource.i(receiver as AudioSource, argument as AudioSource.AudioSourceCallback)
            7 -> ViewTransition.a(receiver as ViewTransition, argument as Array<View>)
            8 -> ResourcesCompat.FontCallback.a(receiver as ResourcesCompat.FontCallback, argument as Typeface)
            // Aligns the indicator with the view's left edge, so a view at left 120 gives
            // translationX 120f.
            9 -> (receiver as SegmentView).binding.indicator.translationX = (argument as View).left.toFloat()
            10 -> {
                // The file may be null. A null or absent file calls onShareFailed, so the callback
                // gets exactly one of the two calls.
                val file = receiver as File?
                val callback = argument as FileShareCallback
                if (file != null && file.exists()) {
                    callback.shareFile(file)
                } else {
                    callback.onShareFailed()
                }
            }
            11 -> {
                val store = receiver as ChatConfigStore
                store.source.setConfig(argument as ChatConfig)
            }
            12 -> FragmentStrictMode.a(receiver as FragmentStrictMode.Policy, argument as Violation)
            // Here the receiver is a nullable String, not a policy.
            13 -> FragmentStrictMode.b(receiver as String?, argument as Violation)
            else -> (receiver as g_2).D(argument as ResumeValue)
        }
    }
}

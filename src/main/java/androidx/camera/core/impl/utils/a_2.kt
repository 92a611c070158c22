// Kinds 7 and 12 read the libraries' own fields (ViewTransition's tags, the strict-mode policy's listener).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)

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
import android.util.Log
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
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
            // Threads.runOnMainSync: runs the block, then releases the waiting thread.
            0 -> {
                (receiver as Runnable).run()
                (argument as CountDownLatch).countDown()
            }
            // The camera processor and audio source lambdas: each hands its argument to the
            // processor's or source's own call.
            1 -> (receiver as DualSurfaceProcessor).onInputSurface(argument as SurfaceRequest)
            2 -> (receiver as DualSurfaceProcessor).onOutputSurface(argument as SurfaceOutput)
            3 -> (receiver as AudioSource).setBufferProvider(argument as BufferProvider<*>)
            4 -> (receiver as AudioSource.AudioSourceCallback).onError(argument as Throwable)
            5 -> {
                (receiver as AudioSource).release()
                (argument as CallbackToFutureAdapter.Completer<Void?>).set(null)
            }
            6 -> (receiver as AudioSource).setAudioSourceCallback({ it.run() }, argument as AudioSource.AudioSourceCallback)
            7 -> {
                // ViewTransition.applyTransition: tags the views with the time, or clears the tag.
                val transition = receiver as ViewTransition
                val views = argument as Array<View>
                if (transition.mSetsTag != -1) views.forEach { it.setTag(transition.mSetsTag, System.nanoTime()) }
                if (transition.mClearsTag != -1) views.forEach { it.setTag(transition.mClearsTag, null) }
            }
            8 -> (receiver as ResourcesCompat.FontCallback).onFontRetrieved(argument as Typeface)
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
            12 -> (receiver as FragmentStrictMode.Policy).listener?.onViolation(argument as Violation)
            // Here the receiver is a nullable String, not a policy: the fragment's name.
            13 -> {
                val violation = argument as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + (receiver as String?), violation)
                throw violation
            }
            // The handler dispatcher's delayed resume: resumes the continuation in place.
            else -> with(receiver as CancellableContinuation<Unit>) { (argument as CoroutineDispatcher).resumeUndispatched(Unit) }
        }
    }
}

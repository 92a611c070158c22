// onCancel is FragmentTransitionSupport's cancel lambda, which calls the transition's protected cancel().
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.camera.core.processing

import android.content.Context
import androidx.camera.core.CameraProvider
import androidx.camera.core.DynamicRange
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.extensions.ExtensionsManager
import androidx.camera.extensions.internal.ClientVersion
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.CancellationSignal
import androidx.fragment.app.FragmentActivity
import androidx.transition.Transition
import com.permissionx.guolindev.callback.RequestCallback
import com.evtalio.ai.dialog.SelectPdfDialog
import com.evtalio.ai.widget.CustomizedRecipesStepTwoLayout
import app.http.ResponseConverter
import okhttp3.Request
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import java.lang.reflect.Type

/**
 * Shared callback that dispatches on [kind] or on the callback interface invoked.
 */
class h : CallbackToFutureAdapter.Resolver<Any?>,
    CancellationSignal.OnCancelListener, RequestCallback, ObservableOnSubscribe<Any> {

    /**
     * Which types these three fields hold depends on the method called and, for attachCompleter,
     * on kind. A mismatch throws ClassCastException only when that callback runs.
     */
    @JvmField val context: Any?
    @JvmField val owner: Any?
    @JvmField val kind: Int
    @JvmField val payload: Any?

    constructor(context: Any?, owner: Any?, kind: Int, payload: Any?) {
        this.context = context
        this.owner = owner
        this.kind = kind
        this.payload = payload
    }

    @Suppress("UNCHECKED_CAST")
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // Kinds 0 and 1 pass a possibly null map to the surface processors, and every other kind
        // goes to ExtensionsManager.
        when (kind) {
            // initGlRenderer: the renderer is prepared, and the future completes, or fails with the
            // renderer's error.
            0, 1 -> {
                val processor = if (kind == 0) context as DefaultSurfaceProcessor else context as DualSurfaceProcessor
                try {
                    processor.initGlRenderer(owner as DynamicRange, payload as Map<Any, Any>?)
                    completer.set(null)
                } catch (e: RuntimeException) {
                    completer.setException(e)
                }
                return "Init GlRenderer"
            }
            else -> {
                // getInstanceAsync: with no vendor extensions library on the device, the manager is
                // built for the provider with no extension available.
                context as ClientVersion
                owner as Context
                completer.set(ExtensionsManager(payload as CameraProvider))
                return "Initialize extensions"
            }
        }
    }

    override fun onResult(
        granted: Boolean,
        keywords: List<String>,
        others: List<String>
    ) {
        // When granted is false nothing happens.
        if (granted) {
            val selectPdfDialog = SelectPdfDialog()
            val context = this.context as Context
            // Upload (true) reads the local PDFs, the tutorial button (false) shows the tutorial (m_2 branch 24).
            val onSelect = androidx.compose.foundation.m_2(
                owner as CustomizedRecipesStepTwoLayout,
                payload as FragmentActivity,
                24,
                context
            )
            selectPdfDialog.onSelectFile = { onSelect.invoke(it) }
            // context must also be a FragmentActivity, whose fragment manager hosts the dialog.
            selectPdfDialog.show((context as FragmentActivity).supportFragmentManager, "SelectPdfDialog")
        }
    }

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val responseConverter = context as ResponseConverter
        val request = owner as Request
        val type = payload as Type
        try {
            val call = responseConverter.httpClient!!.newCall(request)
            // The cancellable is set before the blocking execute() so it is already in place while
            // the request runs.
            emitter.setCancellable { call.cancel() }
            val convertResponse = ResponseConverter.convertResponse(call.execute(), type)
            // A disposed emitter gets no value, but onComplete is still called.
            if (!emitter.isDisposed()) {
                emitter.onNext(convertResponse!!)
            }
            emitter.onComplete()
        } catch (e: Exception) {
            e.printStackTrace()
            // Errors from the call or the conversion are printed, then forwarded only if the
            // emitter is still live.
            if (!emitter.isDisposed()) {
                emitter.onError(e)
            }
        }
    }

    override fun onCancel() {
        val runnable = context as Runnable?
        val transition = owner as Transition
        val runnable2 = payload as Runnable
        // setListenerForTransitionEnd's cancel: without a cancel runnable the transition is
        // cancelled and the completion runnable runs.
        if (runnable == null) {
            transition.cancel()
            runnable2.run()
        } else {
            runnable.run()
        }
    }

}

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
import androidx.transition.FragmentTransitionSupport
import androidx.transition.Transition
import callback.ResultCallback
import com.evtalio.ai.dialog.SelectPdfDialog
import com.evtalio.ai.widget.CustomizedRecipesStepTwoLayout
import http.CallCancellable
import app.http.ResponseConverter
import okhttp3.Request
import reactive.Emitter
import reactive.SubscribeHandler
import java.lang.reflect.Type

/**
 * Shared callback that dispatches on [kind] or on the callback interface invoked.
 */
class h : CallbackToFutureAdapter.Resolver<Any>,
    CancellationSignal.OnCancelListener, ResultCallback, SubscribeHandler {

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
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any? {
        // Kinds 0 and 1 pass a possibly null map to the surface processors, and every other kind
        // goes to ExtensionsManager.
        when (kind) {
            0 -> {
                return DefaultSurfaceProcessor.i(
                    context as DefaultSurfaceProcessor,
                    owner as DynamicRange,
                    payload as Map<Any, Any>?,
                    completer)
            }
            1 -> {
                return DualSurfaceProcessor.i(
                    context as DualSurfaceProcessor,
                    owner as DynamicRange,
                    payload as Map<Any, Any>?,
                    completer
                )
            }
            else -> {
                return ExtensionsManager.a(
                    context as ClientVersion,
                    owner as Context,
                    payload as CameraProvider,
                    completer
                )
            }
        }
    }

    override fun showPdfDialog(
        granted: Boolean,
        keywords: ArrayList<String?>?,
        others: ArrayList<String?>?
    ) {
        // When granted is false nothing happens.
        if (granted) {
            val selectPdfDialog = SelectPdfDialog()
            val context = this.context as Context
            selectPdfDialog.viewModel = androidx.compose.foundation.m_2(
                owner as CustomizedRecipesStepTwoLayout,
                payload as FragmentActivity,
                24,
                context
            )
            // context must also be a FragmentActivity, whose fragment manager hosts the dialog.
            selectPdfDialog.show((context as FragmentActivity).supportFragmentManager, "SelectPdfDialog")
        }
    }

    override fun subscribe(emitter: Emitter) {
        val responseConverter = context as ResponseConverter
        val request = owner as Request
        val type = payload as Type
        try {
            val call = responseConverter.client.newCall(request)
            // The cancellable is set before the blocking execute() so it is already in place while
            // the request runs.
            emitter.setCancellable(CallCancellable(call, type))
            val convertResponse = ResponseConverter.convertResponse(call.execute(), type)
            // A disposed emitter gets no value, but onComplete is still called.
            if (!emitter.isDisposed()) {
                emitter.onNext(convertResponse)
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
        val runnable = context as Runnable
        val transition = owner as Transition
        val runnable2 = payload as Runnable
        FragmentTransitionSupport.a(runnable, transition, runnable2)
    }

}

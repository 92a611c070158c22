/*
 * One class serves either as an action or as a mapper for the chat view model. For accept, kind
 * picks which view model step runs; apply ignores kind and turns a file into an upload observable.
 */
package com.evtalio.ai.feature.chat

import com.zaldalor.businessbase.data.bean.ApiResponse
import app.functional.Action
import app.functional.Mapper
import app.core.AppHelper
import io.reactivex.rxjava3.core.Observable
import java.io.File

class ChatVmCallback(
    val vm: ChatVM,
    val kind: Int,
) : Action<Any>, Mapper<Any, Observable<String>> {

    override fun accept(t: Any) {
        when (kind) {
            0 -> vm.stopSending()
            1 -> vm.cancelPendingRequest()
            // Kind 2 expects an ApiResponse whose success payload is a Boolean, and the cast
            // throws for anything else.
            2 -> vm.hasMoreHistory.update((t as ApiResponse<*>).requireSuccess() as Boolean)
            else -> vm.stopSending()
        }
    }

    /**
     * Uploads the compressed image file (from ChatStarter) and gives its URL.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Observable<String> {
        return AppHelper.imageFromBytes(vm.uploadApi, (t as File).readBytes()) as Observable<String>
    }
}

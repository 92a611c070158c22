package com.evtalio.ai.feature.chat

import com.zaldalor.businessbase.data.bean.ApiResponse
import app.functional.Action
import app.functional.Mapper
import upload.uploadBytes

/**
 * One class serves several callbacks, chosen by kind. Kinds other than 1 and 2 act like 0.
 */
class ChatVmCallback(
    val vm: ChatVM,
    val kind: Int,
) : Action<Any>, Mapper<ByteArray, Any?> {

    override fun accept(t: Any) {
        when (kind) {
            0 -> vm.stopSending()
            1 -> vm.cancelPendingRequest()
            // Kind 2 casts its input to ApiResponse, so any other value throws.
            2 -> vm.hasMoreHistoryState.update((t as ApiResponse<*>).requireSuccess())
            else -> vm.stopSending()
        }
    }

    override fun apply(t: ByteArray): Any? {
        return vm.uploadApi.uploadBytes(t)
    }
}

package androidx.camera.camera2.interop

import android.text.TextUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import wxpay.WxPayClient

/**
 * Holder of two captured values; [kind] picks the role.
 * 3: the area picker's result target in the address editor (c = AddressEditActivity, b = State<Address>),
 *    read by PeekAreaClickListener.
 * 5: source of a WeChat request (c = the request, b = WxPayClient): on subscribe the emitter waits in
 *    WxPayClient.pending under the request's transaction until WXEntryActivity.onResp answers it.
 */
class e(@JvmField val kind: Int, @JvmField val c: Any?, @JvmField val b: Any?) : ObservableOnSubscribe<Any> {

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val req = c as BaseReq
        val client = b as WxPayClient
        // onResp finds the emitter by the transaction the answer carries back.
        if (TextUtils.isEmpty(req.transaction)) {
            req.transaction = System.currentTimeMillis().toString()
        }
        client.pending[req.transaction] = emitter
        client.wxApi.sendReq(req)
    }
}

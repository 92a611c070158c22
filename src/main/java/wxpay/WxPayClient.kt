/*
 * Wraps a WeChat pay request in an Observable: each subscription stores its emitter in listener
 * and then sends the request.
 */
package wxpay

import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import java.util.HashMap

class WxPayClient(val wxApi: IWXAPI) {

    var listener: ObservableEmitter<Any>? = null
    val pending = HashMap<Any, Any>()

    fun pay(req: PayReq): Observable<*> {
        return Observable.create<Any> { emitter ->
            // WXPayEntryActivity.onResp hands the pay result to this listener.
            listener = emitter
            // The identity check means disposing an older subscription won't clear a newer
            // subscriber's emitter.
            emitter.setCancellable { if (listener === emitter) listener = null }
            wxApi.sendReq(req)
        }
    }
}

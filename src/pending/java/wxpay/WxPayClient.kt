package wxpay

import androidx.camera.camera2.interop.e
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import io.reactivex.rxjava3.core.Observable
import java.util.HashMap
import jc.m_2

class WxPayClient(val wxApi: IWXAPI) {

    var listener: m_2<*>? = null
    val pending = HashMap<Any, Any>()

    fun pay(req: PayReq): Observable<*> {
        // Nothing runs until subscribed, and each subscription runs the source again with the same
        // request.
        return Observable.create(e(4, req, this))
    }
}

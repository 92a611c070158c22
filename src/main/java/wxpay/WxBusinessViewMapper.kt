/*
 * RxJava mapper that casts a WeChat SDK response to WXOpenBusinessView.Resp, throwing
 * ClassCastException for any other type.
 */
package wxpay

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import io.reactivex.rxjava3.functions.Function

object WxBusinessViewMapper : Function<BaseResp, WXOpenBusinessView.Resp> {
    override fun apply(resp: BaseResp): WXOpenBusinessView.Resp = resp as WXOpenBusinessView.Resp
}

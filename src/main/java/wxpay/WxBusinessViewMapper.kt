package wxpay

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import app.functional.o

/**
 * Narrows a generic response to the business-view type.
 */
object WxBusinessViewMapper : o<BaseResp, WXOpenBusinessView.Resp> {
    /**
     * Throws ClassCastException if resp is any other response type.
     */
    override fun apply_2(resp: BaseResp): WXOpenBusinessView.Resp = resp as WXOpenBusinessView.Resp
}

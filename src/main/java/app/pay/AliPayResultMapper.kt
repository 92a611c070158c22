package app.pay

import android.app.Activity
import android.content.Intent
import app.core2.ApiUrlUtils
import com.evtalio.ai.feature.order.AliPayInfo
import com.evtalio.ai.feature.order.PayResultActivity
import com.evtalio.ai.web.AliPayResult
import com.evtalio.ai.web.WebLauncher

/**
 * The last step of PayOrderMapper's Alipay branch (R8-merged under a name that another class took, built with kind 8):
 * a cancelled payment (6001) opens the order list, any other result the pay result page of the order. Always true.
 */
class AliPayResultMapper(
    val repo: PayRepo,
    val activity: Activity,
    val kind: Int,
    val info: AliPayInfo?
) : io.reactivex.rxjava3.functions.Function<Any, Any> {
    override fun apply(result: Any): Any {
        if ((result as AliPayResult).resultStatus == AliPayResult.STATUS_NOT_COMPLETE) {
            WebLauncher.startWebActivity(ApiUrlUtils.buildUrl("/lingtuoh5/#/food-app/product/order/list"), false, false, false, null, 116)
        } else {
            activity.startActivity(Intent(activity, PayResultActivity::class.java).putExtra("order_id", info!!.orderId))
        }
        return true
    }
}

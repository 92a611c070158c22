/*
 * Turns a payment order response into an Observable that starts the matching payment. Alipay
 * responses go through two AppHelper and AliPayResultMapper mapping steps on a just(true) source.
 * WeChat responses are copied into a PayReq, which is sent through the repo's WxPayClient. Both
 * branches call requireSuccess first, so a failed response stops before any payment starts.
 */
package app.pay

import android.app.Activity
import app.core.AppHelper
import app.pay.AliPayResultMapper as DelegatingFunction
import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.feature.order.AliPayInfo
import com.evtalio.ai.feature.order.WxpayInfo
import com.tencent.mm.opensdk.modelpay.PayReq
import io.reactivex.rxjava3.core.Observable

class PayOrderMapper constructor(
    val repo: PayRepo,
    val activity: Activity,
    val payType: Int
) : io.reactivex.rxjava3.functions.Function<Any, Any> {
    // payType 0 starts an Alipay payment, any other value a WeChat Pay payment
    override fun apply(o: Any): Any {
        return if (payType == 0) {
            // The generic type is not checked at runtime, so payType must match the kind of
            // response actually passed in.
            val ali = o as ApiResponse<AliPayInfo>
            ali.requireSuccess()
            val data = ali.data
            val payRepo = repo
            val activityInner = activity
            Observable.just(true)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .map(AppHelper(21, activityInner, data))
                .subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map(DelegatingFunction(payRepo, activityInner, 8, data))
        } else {
            val wx = o as ApiResponse<WxpayInfo>
            wx.requireSuccess()
            // The !! throws NullPointerException when the response has no data. The Alipay branch
            // passes data on even when it is null.
            val data = wx.data!!
            val payRepo = repo
            // Every field except appId is copied from data.channelResp.
            val req = PayReq().apply {
                appId = "YOUR_WECHAT_APP_ID"
                partnerId = data.channelResp.partnerid
                prepayId = data.channelResp.prepayid
                packageValue = data.channelResp._package
                nonceStr = data.channelResp.noncestr
                timeStamp = data.channelResp.timestamp
                sign = data.channelResp.sign
            }
            payRepo.wechatRepo.pay(req)
                .map(AppHelper(22, activity, data))
        }
    }
}

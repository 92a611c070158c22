/*
 * Hosts an AgentWeb page in a Hilt fragment that is configured entirely from its arguments bundle,
 * and runs the Alipay and WeChat payments that the page requests. onCreateView inflates the
 * binding, applies the title options, builds the web view through WebViewManager and installs an
 * InternalJsBridge that wraps an H5PayBridge. A payment request goes either to startPay, for an
 * existing order, or to createOrderAndPay, which first creates a pre-order and then a
 * channel-specific pay order. Both paths end in runAliPay or runWxPay. Two activity-result
 * launchers carry an address choice and a return from the food habit screen back into the page as
 * JavaScript calls.
 */
package com.evtalio.ai.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.LinearLayoutCompat
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.just.agentweb.AgentWeb
import com.evtalio.ai.base.showToast
import com.evtalio.ai.databinding.FragmentInternalH5Binding
import com.evtalio.ai.feature.address.Address
import com.evtalio.ai.feature.address.feature.list.AddressListActivity
import com.evtalio.ai.feature.order.AliPayInfo
import com.evtalio.ai.feature.order.ApplyPayReq
import com.evtalio.ai.feature.order.CreatePreOrderReq
import com.evtalio.ai.feature.order.OrderApiWrapper
import com.evtalio.ai.feature.order.WxpayInfo
import com.evtalio.ai.feature.record.RoundedGradientDrawable
import com.tencent.mm.opensdk.modelpay.PayReq
import dagger.hilt.android.AndroidEntryPoint
import format.AddressFormatter
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import rx.android.SchedulerHolder
import util.StringUtils
import app.webconfig.WebConfigHolder
import wxpay.WxPayClient
import com.blankj.utilcode.util.KeyboardUtils

@AndroidEntryPoint
open class InternalH5Fragment : Hilt_InternalH5Fragment(), WebTitleListener {

    /**
     * Hilt injects these fields when the fragment attaches, so the pay methods can use them from
     * then on.
     */
    @Inject lateinit var orderRepo: OrderApiWrapper
    @Inject lateinit var wechatRepo: WxPayClient

    /**
     * This is assigned only in onCreateView, and any read before that throws.
     */
    lateinit var mDatabind: FragmentInternalH5Binding

    private val rootLayout by lazy { requireArguments().getInt("layout_id") }
    /**
     * This is lazy over mDatabind, so its first read must come after inflation.
     */
    private val webContainer: LinearLayoutCompat by lazy {
        mDatabind.rootContainer
    }
    private val hideTitleBar by lazy { requireArguments().getBoolean("no_title_bar", false) }
    private val noTitle by lazy { requireArguments().getBoolean("no_title", false) }
    /**
     * The arguments must contain "web_url", or the first read, in onCreateView, throws.
     */
    private val webUrl by lazy { requireArguments().getString("web_url")!! }
    private val clearTitle by lazy { requireArguments().getBoolean("clear_title", false) }

    private val lightStatusBar by lazy { requireArguments().getBoolean("extra_light", false) }
    private val title by lazy { requireArguments().getString("title", "") }

    var agentWeb: AgentWeb? = null
    /**
     * A missing "web_view_id" argument falls back to the fixed default id.
     */
    private val webViewId by lazy { requireArguments().getInt("web_view_id", 1000001) }

    private val dialogStyle by lazy { requireArguments().getBoolean("extra_dialog_style", false) }
    /**
     * This is built on first use with requireActivity, so that first use must happen while the
     * fragment is attached.
     */
    private val webHandler by lazy {
        WebViewManager(
            requireActivity(),
            this
        )
    }

    override fun onTitleChanged(newTitle: String) {
    }

    /**
     * The launcher is registered in a property initializer because registerForActivityResult has
     * to be called before the fragment is created.
     */
    val selectAddrLauncher =
        registerForActivityResult(object : ActivityResultContract<Unit, Address?>() {
            override fun createIntent(context: Context, input: Unit): Intent {
                val intent = Intent(context, AddressListActivity::class.java)
                intent.putExtra("choice_address", true)
                return intent

            }

            // The result is null on cancel or when the "address" extra is absent. The launcher
            // callback then does nothing. Otherwise the callback formats the address and passes it
            // as JSON to the page's chooseAddressCallback.
            override fun parseResult(resultCode: Int, intent: Intent?): Address? {
                return if (resultCode == Activity.RESULT_OK) {
                    intent?.let {
                        if (it.hasExtra("address")) {
                            it.getSerializableExtra("address") as Address
                        } else null
                    }
                } else null
            }
        }) { it?.let { address ->
            agentWeb?.webCreator?.webView?.evaluateJavascript(
                "javascript:chooseAddressCallback(" + Gson().toJson(AddressFormatter.format(address)) + ")"
            ) { }
        } }

    val foodHabitLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The page is told to reload whatever result code the screen returned.
            webHandler.callJs("reloadPageRequest", null, null)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mDatabind = FragmentInternalH5Binding.inflate(inflater, container, false)
        // Both noTitle and clearTitle blank the title, but a non-empty title argument set just
        // below overrides either of them.
        if (noTitle) mDatabind.titleBar.setTitle("")
        KeyboardUtils.fixAndroidBug5497(requireActivity())
        
        if (clearTitle) {
            mDatabind.titleBar.setTitle("")
        }
        if (StringUtils.isNotEmpty(title)) {
            mDatabind.titleBar.setTitle(title)
        }
        mDatabind.titleBar.setVisibility(if (hideTitleBar) View.GONE else View.VISIBLE)
        if (hideTitleBar) {
            mDatabind.titleBar.setVisibility(View.GONE)
        }

        WebConfigHolder.config.g("webUrl: $webUrl")
        // The web view is created inside the binding's root container, which is why inflation has
        // to come first.
        agentWeb = webHandler.createAgentWeb2(
            webContainer,
            webUrl,
            webViewId,
            this
        )
        // The bridge receives this fragment, an H5PayBridge bound to it and the WeChat client.
        webHandler.setupWebView(
            InternalJsBridge(
                this,
                H5PayBridge(this),
                wechatRepo
            )
        )

        // Dialog style hides the normal title bar even when hideTitleBar is false, shows the
        // alternate title with empty content and puts a rounded gradient behind the container.
        if (dialogStyle) {
            mDatabind.titleBar.setVisibility(View.GONE)
            mDatabind.dialogStyleTitle.setVisibility(View.VISIBLE)
            mDatabind.dialogStyleTitle.setContent { }
            val roundedGradientDrawable = RoundedGradientDrawable()
            mDatabind.rootContainer.setBackground(roundedGradientDrawable)
        }

        // lightStatusBar is only logged here.
        WebConfigHolder.config.g("light: ${lightStatusBar}")

        return mDatabind.root
    }


    /**
     * RxJava honours the subscribeOn nearest the source, so the synchronous payV2 call runs on the
     * io scheduler. With no observeOn, the downstream also runs there. The mapped AliPayResult
     * keeps only the "resultStatus" entry.
     */
    fun runAliPay(info: AliPayInfo) = Observable.just(true)
        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
        .map { PayTask(requireActivity()).payV2(info.channelResp, true) }
        .subscribeOn(SchedulerHolder.getScheduler())
        .map { AliPayResult(it["resultStatus"]) }

    fun runWxPay(info: WxpayInfo) =
        wechatRepo.pay(
            PayReq().apply {
                appId = "WECHAT_APP_ID"
                // Every PayReq field except appId is copied from the server's channelResp.
                partnerId = info.channelResp.partnerid
                prepayId = info.channelResp.prepayid
                packageValue = info.channelResp._package
                nonceStr = info.channelResp.noncestr
                timeStamp = info.channelResp.timestamp
                sign = info.channelResp.sign
            }
        ).map {
            // The WeChat errCode is appended to a text prefix, so errCode -2 gives that prefix
            // followed by "-2". An emission that is not a BaseResp throws ClassCastException into
            // the chain's error path.
            AliPayResult("支付${(it as com.tencent.mm.opensdk.modelbase.BaseResp).errCode}")
        }

    /**
     * The !! on orderId throws here, before any Rx chain starts, so the caller's catch sees it.
     * Any type other than "ALIPAY" goes to WeChat. Errors reaching subscribe show a toast; the
     * page gets no result either way.
     */
    fun startPay(it: BridgePayInfo) {
        if (it.type == "ALIPAY") {
            orderRepo.applyAliPay(
                ApplyPayReq(
                    it.type,
                    it.orderId!!
                )
            )
                .flatMap { response ->
                    response.requireSuccess()
                    // If requireSuccess throws, flatMap turns the throw into onError, so the SDK
                    // is never called and the subscriber shows the failure toast.
                    runAliPay(response.data)
                }
                .subscribe({ }, { showToast("支付失败") })
        } else {
            orderRepo.applyWechatPay(
                ApplyPayReq(
                    it.type,
                    it.orderId!!
                )
            )
                .flatMap { response ->
                    response.requireSuccess()
                    // Unlike createOrderAndPay, any type other than "ALIPAY" reaches this WeChat
                    // branch.
                    runWxPay(response.data)
                }
                .subscribe({ }, { showToast("支付失败") })
        }

    }

    /**
     * Only "ALIPAY" and "WXPAY" are accepted here. For any other type, the pre-order observable is
     * built but never subscribed.
     */
    fun createOrderAndPay(it: BridgePayInfo) {
        val type = it.type
        orderRepo.createPreOrder(
            CreatePreOrderReq(
                it.goodsId,
                it.num,
                it.orderType,
                it.goodsExtend
            )
        ).let { observable ->
            when (type) {
                "ALIPAY" -> observable
                    .flatMap { response ->
                        response.requireSuccess()
                        // The pre-order response data is changed in place, taking the channel and
                        // the page's delivery address, and is then sent as the pay-order request.
                        orderRepo.createAlipayOrderPay(response.data.apply { payChannel = type; deliveryAddress = it.address })
                    }
                    .flatMap { response ->
                        response.requireSuccess()
                        // A success response from the pay-order call hands its data straight to
                        // the Alipay SDK.
                        runAliPay(response.data)
                    }
                    .subscribe({ }, { showToast("支付失败") })

                "WXPAY" -> observable
                    .flatMap { response ->
                        response.requireSuccess()
                        orderRepo.createWxpayOrderPay(response.data.apply { payChannel = type; deliveryAddress = it.address })
                    }
                    .flatMap { response ->
                        response.requireSuccess()
                        // The WeChat branch mirrors the Alipay one, with the same failure toast.
                        runWxPay(response.data)
                    }
                    .subscribe({ }, { showToast("支付失败") })

                else -> {
                    // An unknown type only shows a toast and gives the page no result.
                    showToast("未知支付类型")
                }
            }
        }
    }

    override fun onDismissed() {
    }
}

/*
 * Hosts a web page through AgentWeb and a WebViewManager bridge, configured by launch values that
 * are each read lazily once. observeLoadingChange builds the screen: composed parts, title bar
 * state, the AgentWeb instance and the JS bridge, in that order. Page-driven payments go through
 * orderRepo, either paying an existing order or creating a pre-order first, then into Alipay or
 * WeChat pay flows whose outcomes PaySubscribers handle. Address choice, image pick and crop
 * results flow back to the page through callJsMethod or the picker callback's saveFile. Lifecycle
 * and key events are forwarded to AgentWeb when it exists, and onResume sends one
 * reloadPageRequest whenever needsReload was set.
 */
package com.evtalio.ai.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.app.ActivityCompat

import com.github.gzuliyujiang.imagepicker.ActivityResult
import com.github.gzuliyujiang.imagepicker.CropImageActivity
import com.github.gzuliyujiang.imagepicker.CropImageOptions
import com.github.gzuliyujiang.imagepicker.CropImageView
import com.google.gson.Gson
import com.just.agentweb.AgentWeb
import com.zaldalor.businessbase.R
import com.evtalio.ai.base.showToast
import com.evtalio.ai.databinding.BaseCommonWebActivityBinding
import com.evtalio.ai.feature.address.Address
import com.evtalio.ai.feature.address.feature.list.AddressListActivity
import com.evtalio.ai.feature.order.AliPayInfo
import com.evtalio.ai.feature.order.ApplyPayReq
import com.evtalio.ai.feature.order.CreatePreOrderReq
import com.evtalio.ai.feature.order.OrderApiWrapper
import com.evtalio.ai.feature.order.WxpayInfo
import com.evtalio.ai.feature.record.RoundedGradientDrawable
import com.tencent.mm.opensdk.modelpay.PayReq

import io.reactivex.rxjava3.core.Observable

import imagepick.ImagePickerState
import javax.inject.Inject
import pickholder.PickerHolder
import pickuri.PickUriUtils
import rx.SchedulerPool
import rx.android.SchedulerHolder
import ui.statusbar.FullscreenStatus
import wxpay.WxPayClient

/**
 * Hilt injects wechatRepo and orderRepo during onCreate, so they must not be touched before that;
 * the activity also acts as its own WebTitleListener.
 */
@FullscreenStatus
@StabilityInferred(parameters = 0)
class CommonWebActivity :
    Hilt_CommonWebActivity<CommonWebVM, BaseCommonWebActivityBinding>(),
    WebTitleListener {

    /**
     * Used both for WeChat payments below and handed to the JsBridge built in
     * observeLoadingChange.
     */
    @Inject
    lateinit var wechatRepo: WxPayClient

    /**
     * Each value comes from CommonWebArgs, whose second argument picks which one; it is produced
     * on first access only, and the cast throws ClassCastException if the produced value has
     * another type.
     */
    private val backPressEnabled by lazy { CommonWebArgs(this, 0).invoke() as Boolean }
    private val skipUrlCheck by lazy { CommonWebArgs(this, 3).invoke() as Boolean }
    private val jsBridge by lazy { CommonWebArgs(this, 1).invoke() as WebViewManager }
    private val webContainer by lazy { CommonWebArgs(this, 2).invoke() as LinearLayoutCompat }
    private val titleBarHidden by lazy { CommonWebArgs(this, 4).invoke() as Boolean }
    private val pageTimeout by lazy { CommonWebArgs(this, 5).invoke() as Int }
    private val isDialogStyle by lazy { CommonWebArgs(this, 6).invoke() as Boolean }
    val defaultBgColor by lazy { CommonWebArgs(this, 7).invoke() as Int }
    private val hideTitleBar by lazy { CommonWebArgs(this, 8).invoke() as Boolean }
    private val startUrl by lazy { CommonWebArgs(this, 9).invoke() as String }



    @Inject
    lateinit var orderRepo: OrderApiWrapper

    /**
     * Null until observeLoadingChange creates it; lifecycle and key handlers use safe calls, so
     * they do nothing before then.
     */
    var agentWeb: AgentWeb? = null

    // Request to open AddressListActivity in choice mode
    val selectAddrLauncher = registerForActivityResult(
        object : ActivityResultContract<Unit, Address?>() {
            // The contract takes Unit, so the launcher is started with Unit; the only extra set is
            // choice_address = true.
            override fun createIntent(context: Context, input: Unit): Intent {
                return Intent(context, AddressListActivity::class.java).apply {
                    putExtra("choice_address", true)
                }
            }

            // A non-OK result or a missing address extra yields null; a present extra is cast to
            // Address and throws if it holds another type.
            override fun parseResult(resultCode: Int, intent: Intent?): Address? {
                if (resultCode != RESULT_OK) return null
                return intent?.takeIf { it.hasExtra("address") }
                    ?.let { it.getSerializableExtra("address") as Address }
            }
        }
    ) {
        // A null result is ignored; a chosen address is serialized with Gson and sent to the
        // page's selectedAddress function.
        it?.let { address ->
            callJsMethod("selectedAddress", Gson().toJson(address))
        }
    }

    /**
     * Pays an order that already exists: type ALIPAY uses the Alipay apply call, and every other
     * value, including unknown ones, the WeChat call. orderId must be non-null, or !! throws
     * before any request is built.
     */
    fun applyPay(bridgePayInfo: BridgePayInfo) {
        if (bridgePayInfo.type == "ALIPAY") {
            orderRepo.applyAliPay(
                ApplyPayReq(
                    bridgePayInfo.type,
                    bridgePayInfo.orderId!!
                )
            ).flatMap(AlipayOrderFunction(this, 0))
                .subscribe(PaySubscribers.applyAliPayNext, PaySubscribers.applyAliPayError)
        } else {
            orderRepo.applyWechatPay(
                ApplyPayReq(
                    bridgePayInfo.type,
                    bridgePayInfo.orderId!!
                )
            ).flatMap(WxpayOrderFunction(this, 0))
                .subscribe(PaySubscribers.applyWxPayNext, PaySubscribers.applyWxPayError)
        }
    }
    /**
     * Creates a pre-order from goodsId, num, orderType and goodsExtend, then
     * BridgePayOrderFunction bridges it into the channel-specific pay step.
     */
    fun createPreOrderAndPay(bridgePayInfo: BridgePayInfo) {
        val payType = bridgePayInfo.type
        val createOrder = orderRepo.createPreOrder(
            CreatePreOrderReq(
                bridgePayInfo.goodsId,
                bridgePayInfo.num,
                bridgePayInfo.orderType,
                bridgePayInfo.goodsExtend
            )
        )
        // Matching is exact and case-sensitive, so for example alipay falls into the toast branch
        // and nothing subscribes to createOrder.
        when (payType) {
            "ALIPAY" -> createOrder
                .flatMap(BridgePayOrderFunction(bridgePayInfo, this, 0))
                .flatMap(AlipayOrderFunction(this, 1))
                .subscribe(PaySubscribers.preOrderAliPayNext, PaySubscribers.preOrderAliPayError)

            "WXPAY" -> createOrder
                .flatMap(BridgePayOrderFunction(bridgePayInfo, this, 1))
                .flatMap(WxpayOrderFunction(this, 1))
                .subscribe(PaySubscribers.preOrderWxPayNext, PaySubscribers.preOrderWxPayError)

            else -> showToast("未知支付类型")
        }

    }

    override fun onTitleChanged(title: String?) {
        // With skipUrlCheck set the title is never updated, so the bar keeps the empty title
        // observeLoadingChange gave it.
        if (skipUrlCheck || title == null) {
            return
        }
        // Page titles that are URLs or default names are not shown
        if (listOf("http", "慢活", "exampleh5").any { title.startsWith(it, false) }) {
            return
        }
        mDatabind.titleBar.setTitle(title)
    }

    override fun getStatusBarView(): View? = null


    /**
     * After finishing, no enter animation is used and the closing page slides down.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_down)
    }


    /**
     * When back is disabled the press is swallowed; otherwise the page receives phoneBackPressed
     * and WebBackCallback decides what follows, so the default back handling never runs here.
     */
    override fun onBackPressed() {
        if (!backPressEnabled) return
        val value = jsBridge
        value.callJs("phoneBackPressed", null, WebBackCallback(value))
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    /**
     * The flag is cleared before calling the page, so each setting of needsReload produces a
     * single reload request.
     */
    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
        if (needsReload) {
            needsReload = false
            callJsMethod("reloadPageRequest")
        }
    }

    override fun onDestroy() {
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    /**
     * The back key is not offered to AgentWeb and keeps the default handling, which leads to
     * onBackPressed; other keys go to AgentWeb first and fall back to super when unconsumed or
     * when agentWeb is null.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event)
        return if (agentWeb?.handleKeyEvent(keyCode, event) == true) true else super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every request code reads the shared PickerHolder.current; any non-OK result ends the
        // method for all of them.
        val picker = PickerHolder.current
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            REQ_PICK_IMAGE -> {
                val uri = PickUriUtils.getPickedUri(this, data)
                // If reading the uri needs permission, storage access is requested and this pick
                // result is dropped.
                if (PickUriUtils.needsReadPermission(this, uri)) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf("android.permission.READ_EXTERNAL_STORAGE"),
                        REQ_STORAGE_PERM
                    )
                    return
                }
                // The nullable cast lets a missing callback pass, but a callback of another type
                // throws ClassCastException.
                val callback = picker.callback as WebImagePicker?
                if (callback != null) {
                    // Saving happens before the crop branch, so with cropping enabled the callback
                    // receives the picked image here and the cropped one later.
                    val resultUri = ImagePickerState.resolveResultUri(this, uri)
                    callback.owner.activityHost.saveFile(resultUri, callback.title)
                }
                if (picker.cropEnabled) {
                    // Uri.EMPTY is treated like null, and no crop is started for it.
                    if (uri != null && uri != Uri.EMPTY) {
                        val options = CropImageOptions()
                        // The fixed crop settings below apply only when a WebImagePicker callback
                        // exists; otherwise the options keep their defaults.
                        if (picker.callback as WebImagePicker? != null) {
                            options.i = false
                            options.a = CropImageView.CropShape.OVAL
                            val sizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE
                            options.G = 640
                            options.H = 640
                            options.I = sizeOptions
                            options.m = 5
                            options.n = 5
                            options.l = true
                        }
                        options.a()
                        options.a()
                        val cropIntent = Intent(this, CropImageActivity::class.java)
                        cropIntent.putExtra("CROP_IMAGE_EXTRA_SOURCE", uri)
                        cropIntent.putExtra("CROP_IMAGE_EXTRA_OPTIONS", options)
                        // The crop outcome returns to this method under REQ_CROP_IMAGE.
                        startActivityForResult(cropIntent, REQ_CROP_IMAGE)
                        return
                    }
                    if (picker.callback as WebImagePicker? != null) {
                        IllegalArgumentException("Uri is null or empty")
                        return
                    }
                }
            }
            REQ_CROP_IMAGE -> {
                val result = data?.getParcelableExtra<ActivityResult>("CROP_IMAGE_EXTRA_RESULT")
                val cropCallback = picker.callback as WebImagePicker?
                if (result != null && result.b == null && cropCallback != null) {
                    val croppedUri = ImagePickerState.resolveResultUri(this, result.a)
                    cropCallback.owner.activityHost.saveFile(croppedUri, cropCallback.title)
                }
            }
        }
    }

    /**
     * Builds the screen after super: composes the navigation holder, sets the title bar, creates
     * AgentWeb, then installs the JS bridge only after createAgentWeb2 has returned.
     */
    override fun observeLoadingChange(loadingText: Bundle?) {
        super.observeLoadingChange(loadingText)

        val binding = mDatabind
        val compat = binding.navigationHolder
        val compositionContext = WebComposables.contentOne
        compat.setContent { compositionContext.invoke(currentComposer, 0) }

        // With back press disabled, the back button is hidden, matching onBackPressed ignoring the
        // key.
        if (backPressEnabled) {
            binding.titleBar.javaClass
        } else {
            binding.titleBar.hideBackButton()
        }

        // Applies the utility's keyboard workaround so content resizes with the soft keyboard in
        // this fullscreen activity.
        com.blankj.utilcode.util.KeyboardUtils.fixAndroidBug5497(this)

        if (skipUrlCheck) {
            binding.titleBar.setTitle("")
        }

        setTitleBarVisible(!hideTitleBar)
        if (hideTitleBar) {
            binding.titleBar.setVisibility(View.GONE)
        }

        // Padding is removed only when the title bar is hidden and dialog style is off; dialog
        // style keeps the container padding.
        if (hideTitleBar && !isDialogStyle) {
            binding.container.setPadding(0, 0, 0, 0)
        }

        // The returned AgentWeb is stored so the lifecycle and key overrides can reach it.
        agentWeb = jsBridge.createAgentWeb2(
            webContainer,
            startUrl,
            pageTimeout,
            this
        )
        jsBridge.setupWebView(JsBridge(WebJsBridge(this), wechatRepo))

        // Dialog style hides the regular title bar even when hideTitleBar is false, shows the
        // composed dialog title instead and gives the root a rounded gradient background.
        if (isDialogStyle) {
            binding.titleBar.setVisibility(View.GONE)
            binding.dialogStyleTitle.visibility = View.VISIBLE

            val compat2 = mDatabind.dialogStyleTitle
            compat2.setContent { WebComposables.contentTwo.invoke(currentComposer, 0) }

            mDatabind.rootContainer.background = RoundedGradientDrawable()
        }

        if (titleBarHidden) {
            binding.titleBar.javaClass
        }
        

        val compat3 = binding.compose
        // This composed part is set on every call, whatever the style flags.
        compat3.setContent { WebComposables.contentThree.invoke(currentComposer, 0) }
    }

    /**
     * Public flag; onResume reads and clears it.
     */
    var needsReload: Boolean = false

    /**
     * Launchers are registered while the activity is constructed, as the Activity Result API
     * requires registration before the activity starts.
     */
    val foodHabitLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CommonWebResultCallback(this, 0)::onActivityResult)


    /**
     * Routes the result into onActivityResult under REQ_PICK_IMAGE, so launcher-based picks share
     * the pick path there.
     */
    private val imagePickLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onActivityResult(REQ_PICK_IMAGE, it.resultCode, it.data) }

    fun setTitleBarVisible(visible: Boolean) {
        mDatabind.titleBar.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    override fun onDismissed() {
        // finish runs on the UI thread through ThreadUtils whichever thread calls this.
        com.blankj.utilcode.util.ThreadUtils.runOnUiThread { finish() }
    }

    /**
     * No callback is passed, so any value the page returns is discarded; data defaults to null.
     */
    fun callJsMethod(jsMethodName: String, data: String? = null) {
        jsBridge.callJs(jsMethodName, data, null)
    }

    /**
     * Fills a WeChat PayReq from the server's channel response fields, then maps the pay outcome
     * through WebJsBridge with index 1.
     */
    fun createWxPayObservable(wxpayInfo: WxpayInfo): Observable<*> {
        return wechatRepo.pay(
            PayReq().apply {
                appId = "YOUR_WECHAT_APP_ID"
                partnerId = wxpayInfo.channelResp.partnerid
                prepayId = wxpayInfo.channelResp.prepayid
                packageValue = wxpayInfo.channelResp._package
                nonceStr = wxpayInfo.channelResp.noncestr
                timeStamp = wxpayInfo.channelResp.timestamp
                sign = wxpayInfo.channelResp.sign
            }
        ).map(WebJsBridge(this, wxpayInfo, 1))
    }

    fun createAliPayObservable(aliPayInfo: AliPayInfo): Observable<*> {
        // Because the subscribeOn nearest the source wins, the TRUE emission and both maps run on
        // a SchedulerPool.IO thread; the later subscribeOn only sets where subscription starts.
        return Observable.just(java.lang.Boolean.TRUE)
            .subscribeOn(SchedulerPool.IO)
            .map(AlipayPaymentFunction(this, aliPayInfo, 0))
            .subscribeOn(SchedulerHolder.getScheduler())
            .map(AlipayPaymentFunction(this, aliPayInfo, 1))
    }

    companion object {
        const val DEFAULT_FLAGS = 0

        /**
         * Opens url in this activity; WebLauncher puts the extras (defaults as its mask says).
         */
        fun startWebActivity(url: String?, noTitle: Boolean = false, noTitleBar: Boolean = true, dialogStyle: Boolean = false, light: Boolean = false, bgColor: Int? = null) {
            // dialogStyle only chooses the last argument, 0 when true and 16 otherwise; it is not
            // forwarded itself, and noTitleBar defaults to true.
            WebLauncher.startWebActivity(url, noTitle, noTitleBar, light, bgColor, if (dialogStyle) 0 else 16)
        }

        // ── Result codes for startActivityForResult-style callbacks ──
        private const val REQ_PICK_IMAGE = 200
        private const val REQ_STORAGE_PERM = 201
        /**
         * Request code for CropImageActivity started from the pick branch; onActivityResult
         * matches it to save the cropped image.
         */
        private const val REQ_CROP_IMAGE = 203
    }
}

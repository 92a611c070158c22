/*
 * Adapts the WebJsBridge2 callbacks to the payment flow of an InternalH5Fragment. Most callbacks
 * do nothing. setTitle carries a payment request, refresh opens the address picker and loadUrl
 * opens the food habit screen. The results of those screens come back through the fragment's
 * launchers, which call into the page. The fragment must be attached, because getActivity and
 * loadUrl call requireActivity.
 */
package com.evtalio.ai.web

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.evtalio.ai.base.showToast
import com.evtalio.ai.feature.food.addition.FoodUserHabitActivity
import com.evtalio.ai.feature.login.LoginHelper
import util.StringUtils
import app.core2.UserCache
import app.webconfig.WebConfigHolder

class H5PayBridge(private val inH5Fragment: InternalH5Fragment) : WebJsBridge2 {
    override fun goBack() {
    }

    override fun openUrl(url: String?) {
    }

    // Receives the payment request JSON from the page.
    override fun setTitle(title: String?) {
        // A logged-out user is sent to the login page and the request is dropped; nothing here
        // retries it.
        if (!UserCache.isLoggedIn()) {
            LoginHelper.openLoginPage(3, null)
            return
        }
        try {
            val it: BridgePayInfo = Gson().fromJson(title, BridgePayInfo::class.java)
            // Without an order id, a pre-order is created before paying; otherwise payment starts
            // on the existing order.
            if (StringUtils.isEmpty(it.orderId)) {
                inH5Fragment.createOrderAndPay(it)
            } else {
                inH5Fragment.startPay(it)
            }
        } catch (e: Exception) {
            // Parse errors and anything thrown while the pay chains are being built end here.
            // Errors inside those chains go to their own subscribers instead.
            showToast("支付失败")
            WebConfigHolder.config.e(e)
        }
    }

    override fun reload() {
    }

    override fun hideLoading() {
    }

    override fun setProgress(value: Int) {
    }

    override fun shareContent(title: String?, img: String?, url: String?, content: String?) {
    }

    override fun shareImage(img: String?, url: String?, content: String?, type: String?) {
    }

    override fun saveFile(uri: Uri, url: String) {
    }

    override fun showDialog(
        title: String?,
        content: String?,
        tips: String?,
        cancel: String?,
        ok: String?,
        tag: String?,
    ) {
    }

    override fun callJs(method: String) {
    }

    override fun showToast(message: String, title: String?) {
    }

    override fun close() {
    }

    override fun refresh() {
        // Opens the address list in choice mode; selectAddrLauncher's callback passes the chosen
        // address to the page.
        inH5Fragment.selectAddrLauncher.launch(Unit)
    }

    override fun loadUrl(s: String?) {
        // The s argument is ignored. When the food habit screen returns, with any result code,
        // foodHabitLauncher asks the page to reload.
        inH5Fragment.foodHabitLauncher.launch(
            Intent(inH5Fragment.requireActivity(), FoodUserHabitActivity::class.java).apply {
                putExtra(
                    "extra_finish_when_down",
                    true
                )
            }
        )
    }

    override fun getActivity(): FragmentActivity {
        return inH5Fragment.requireActivity()
    }
}

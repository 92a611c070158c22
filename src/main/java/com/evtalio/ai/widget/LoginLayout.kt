/*
 * Hosts the two login steps, the phone number view and the code view, and switches between them.
 * Each entry point binds the get-code button with a function that requests an SMS code through the
 * view model. On success, the phone view is hidden and the code view is shown with its countdown,
 * and the entered code is then sent to log in or bind. On failure, the phone view shows its error.
 * onBackPressed steps back from the code view to the phone view, or it clears the cached account
 * and user and closes the activity.
 */
package com.evtalio.ai.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.foundation.m_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.core2.UserCache
import com.zaldalor.businessbase.base.BaseActivity
import com.evtalio.ai.R
import com.evtalio.ai.feature.home.LoginCodeSender
import com.evtalio.ai.feature.login.LoginActivity
import com.evtalio.ai.feature.login.LoginVM
import com.evtalio.ai.feature.login.UserBindPhoneNumberActivity
import com.evtalio.ai.feature.photo.CallbackDispatcher

class LoginLayout : ConstraintLayout {
    private val inputPhoneLayout by lazy { findViewById<LoginInputPhoneNumberLayout>(R.id.input_phone_number)!! }
    private val inputCodeLayout by lazy { findViewById<LoginInputCodeLayout>(R.id.input_code)!! }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        View.inflate(context, R.layout.login_layout, this);
    }

    fun startBindPhone(scope: String, userId: String, activity: UserBindPhoneNumberActivity, vm: LoginVM) {
        // No protocol text is set up here, so this bind flow skips the agreement check.
        inputPhoneLayout.bindGetCodeClick(activity, LoginCodeSender(vm, userId, this, scope))
    }

    fun startLogin(activity: LoginActivity, vm: LoginVM) {
        inputPhoneLayout.initProtocolText()
        // A successful SMS request switches to the code view; a failed one reports false so the
        // phone field shows its error.
        inputPhoneLayout.bindGetCodeClick(activity) { phone, callback ->
            vm.requestSmsCode(phone, 1, null, { showLoginCodeInput(this, callback, phone, vm) }) { callback(false) }
        }
    }

    /** The log-in of the older pages (com.evtalio.ai.login): phone, then SMS code, through their view model. */
    fun setup(activity: BaseActivity<*, *>, vm: com.evtalio.ai.login.LoginViewModel) {
        inputPhoneLayout.initProtocolText()
        // Once the code is complete, it is sent to requestPhoneLogin, and a failure there shows
        // the code error.
        inputPhoneLayout.bindGetCodeClick(activity) { phone, callback ->
            vm.requestSmsCode(phone, 1, null, { showCodeInput(phone, callback) { vm.requestPhoneLogin(phone, it) { inputCodeLayout.showError() } } }) { callback(false) }
        }
    }

    /** The phone binding after a WeChat log-in of the older pages. */
    fun setup(bindToken: String, unionId: String, activity: BaseActivity<*, *>, vm: com.evtalio.ai.login.LoginViewModel) {
        // Same flow as the login setup, except that the SMS request passes unionId and the
        // finished code binds the number with bindToken.
        inputPhoneLayout.bindGetCodeClick(activity) { phone, callback ->
            vm.requestSmsCode(phone, 4, unionId, { showCodeInput(phone, callback) { vm.bindWeiXinPhoneNumber(phone, bindToken, it) { inputCodeLayout.showError() } } }) { callback(false) }
        }
    }

    private fun showCodeInput(phone: String, onResult: (Boolean) -> Unit, onCode: (String) -> Unit) {
        inputPhoneLayout.visibility = View.GONE
        // Tells the phone view its number was accepted; only false changes that view's state.
        onResult(true)
        inputCodeLayout.showForPhoneNumber(phone)
        inputCodeLayout.setCodeCompleteChanged(onCode)
    }

    fun onBackPressed(activity: BaseActivity<*, *>) {
        // Going back from the code view returns to phone entry, and hide stops the countdown.
        if (inputCodeLayout.visibility == View.VISIBLE) {
            inputCodeLayout.hide()
            inputPhoneLayout.visibility = View.VISIBLE
        } else {
            // Leaving from phone entry clears the cached account and user before finishing the
            // activity.
            UserCache.setAccountInfo(null)
            UserCache.setUserInfo(null)
            activity.finish()
        }
    }

    // Switches from the phone number input to the code input, or shows a code error
    companion object {
        /**
         * Used for binding: the completed code and completeValue go to bindWeiXinPhoneNumber, and
         * a failure shows the code error.
         */
        @JvmStatic
        fun showBindCodeInput(
            layout: LoginLayout,
            onResult: (Boolean) -> Unit,
            phoneNumber: String,
            vm: LoginVM,
            completeValue: String,
            retryValue: String
        ) {
            layout.inputPhoneLayout.visibility = View.GONE
            onResult.invoke(true)
            layout.inputCodeLayout.showForPhoneNumber(phoneNumber)
            layout.inputCodeLayout.setCodeCompleteChanged { vm.bindWeiXinPhoneNumber(phoneNumber, completeValue, it) { showBindCodeError(layout) } }
            layout.inputCodeLayout.setCodeRetryClick(m_2(27, phoneNumber, vm, retryValue))
        }

        @JvmStatic
        fun showBindCodeError(layout: LoginLayout) {
            layout.inputCodeLayout.showError()
        }

        /**
         * Login counterpart of showBindCodeInput. Its completion and retry handlers are the
         * objects built by m_2 and CallbackDispatcher.
         */
        @JvmStatic
        fun showLoginCodeInput(layout: LoginLayout, onResult: (Boolean) -> Unit, phoneNumber: String, vm: LoginVM) {
            layout.inputPhoneLayout.visibility = View.GONE
            onResult.invoke(true)
            layout.inputCodeLayout.showForPhoneNumber(phoneNumber)
            layout.inputCodeLayout.setCodeCompleteChanged(m_2(26, phoneNumber, vm, layout))
            layout.inputCodeLayout.setCodeRetryClick(CallbackDispatcher(15, vm, phoneNumber))
        }

        @JvmStatic
        fun showLoginCodeError(layout: LoginLayout) {
            layout.inputCodeLayout.showError()
        }
    }
}
